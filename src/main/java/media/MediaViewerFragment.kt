package media

import app.ui.BaseFragment

class MediaViewerFragment : BaseFragment()
