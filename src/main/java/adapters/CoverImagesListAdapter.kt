/*
 * Reuses the cover image adapter unchanged, passing the context and list through.
 */
package adapters

import android.content.Context
import com.torritra.models.onboarding.CoverImage

class CoverImagesListAdapter(context: Context, coverImages: ArrayList<CoverImage>) : CoverImageAdapter(context, coverImages)
