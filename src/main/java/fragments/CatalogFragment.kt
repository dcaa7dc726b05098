package fragments

import app.ui.BaseFragment

class CatalogFragment : BaseFragment()
