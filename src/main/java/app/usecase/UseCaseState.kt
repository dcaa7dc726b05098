/*
 * Re-exports ProfileSectionsUseCase.TicketInvoiceResult.Loading as UseCaseState.Result.Loading and
 * holds no state itself.
 */
package app.usecase

class UseCaseState {
    object Result {
        val Loading = profileusecase.ProfileSectionsUseCase.TicketInvoiceResult.Loading
    }
}
