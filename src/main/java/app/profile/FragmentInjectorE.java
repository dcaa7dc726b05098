package app.profile;

/**
 * Declares injection into a ProfileEditFragment; callers pass exactly that type.
 */
public interface FragmentInjectorE {
    void inject(ProfileEditFragment profileEditFragment);
}
