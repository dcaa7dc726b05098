package app.usecase

class UseCaseState {
    interface Result {
        object Loading : Result
    }
}
