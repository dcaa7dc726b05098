package com.torritra.models.virtualBooth

class QNAVoteListItem
