package com.torritra.models.profile

class BriefcaseFileRequest
