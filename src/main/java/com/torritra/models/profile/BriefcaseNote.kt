package com.torritra.models.profile

class BriefcaseNote
