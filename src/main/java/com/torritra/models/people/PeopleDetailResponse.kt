package com.torritra.models.people

class PeopleDetailResponse(var userInfo: UserInfo? = null)
