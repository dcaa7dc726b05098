package com.torritra.models.profile

class BriefcaseActionResponse
