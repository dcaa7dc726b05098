package app.repository

import profileusecase.ProfileSectionsUseCase

/** The profile settings' states are ProfileSectionsUseCase's; the loading one under this name too. */
class ProfileSectionsRepository {
    object Result {
        val Loading = ProfileSectionsUseCase.Section.Transformer
    }
}
