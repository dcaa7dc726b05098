package app.ui

/** The fragment InjectableFragment injects through FragmentInjector3. */
abstract class FragmentComponentBuilder : InjectableFragment()
