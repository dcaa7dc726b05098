package com.torritra.models.virtualBooth

class ExhibitorsItem(var exhibitorId: String? = null, var name: String? = null, var boothSize: String? = null)
