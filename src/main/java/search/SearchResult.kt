package search

/** Text of a mention input and its cursor position. */
typealias SearchResult = Pair<String, Int>
