package com.torritra.models.profile

class BriefcaseActionRequest
