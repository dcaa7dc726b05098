package com.torritra.models.contest

class ContestResponse(var list: ArrayList<ContestListItem>? = null)
