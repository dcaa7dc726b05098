package com.torritra.models.virtualBooth

class ExhibitorDetailResponse
