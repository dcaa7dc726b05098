package com.torritra.models.session

class SessionDetailRequest
