package com.torritra.models

/** A contest type chip: its label, the ContestType name it filters by, and whether it is chosen. */
class Tags(var title: String, var type: String, var isSelected: Boolean)
