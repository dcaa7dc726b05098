package com.torritra.models.session

class SessionDetailResponse
