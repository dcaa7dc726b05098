// CaptureManager's own dialog handler (zxing-android-embedded), merged into DialogClickListener by the shrinker. It reaches CaptureManager's private activity field and no app code creates it, so it stays out of the build.
package app.ui3;

    public DialogClickListener(com.journeyapps.barcodescanner.e_2 target) {
        this.mode = 1;
        this.target = target;
    }

            // Every mode other than 0 takes this branch and finishes the scanner's activity.
            default:
                ((com.journeyapps.barcodescanner.e_2) target).a.finish();
                return;
