package com.torritra.models.onboarding

class CountryState
