package com.torritra.models.virtualBooth

class SubmitVoteResponse
