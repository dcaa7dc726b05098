package com.torritra.models.virtualBooth

class ExhibitorRatingResponse
