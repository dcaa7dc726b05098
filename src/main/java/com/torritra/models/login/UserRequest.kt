package com.torritra.models.login

class UserRequest
