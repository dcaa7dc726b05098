package booth

/** The virtual booth tab: the tabbed exhibitor screen whose filter button opens the booth filter sheet. */
typealias VirtualBoothFragment = settings.SettingsStore
