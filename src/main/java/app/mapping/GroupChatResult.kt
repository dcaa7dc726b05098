package app.mapping


class GroupChatResult {
    interface PinState {
        object Loading : PinState
    }
    interface TagSuggestionState {
        object Loading : TagSuggestionState
    }
    interface HoverState {
        object Loading : HoverState
    }
}
