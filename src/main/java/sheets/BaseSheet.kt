package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.customview.ProgressButton
import com.torritra.smartpack.R
import databinding.LayoutSheetBinding

/**
 * A bottom sheet on the shared sheet layout: the arguments' title and message, a close icon, and
 * what each subclass binds in [bind].
 */
abstract class BaseSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    val binding: LayoutSheetBinding get() = layoutBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.tvTitle.text = arguments?.getString("title")
        layoutBottomSheetBinding.tvMessage.text = arguments?.getString("message")
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        bind()
        // The sheet hands its drags to the first list that takes nested scrolling, shown or not, and the weighted list holds the others' height: the lists this sheet doesn't lay out go
        layoutBottomSheetBinding.run { listOf(rvItems, rvCoverImages, rvTags, recyclerView).filter { it.layoutManager == null }.forEach { it.visibility = View.GONE; it.isNestedScrollingEnabled = false } }
        return layoutBottomSheetBinding.root
    }

    open fun bind() {}

    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    fun getBottomSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    fun setButtonLoading(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
