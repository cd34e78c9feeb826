package search

/**
 * The page info under the name CursorSearchAdResultParser uses.
 */
typealias PageInfoData = app.graphql.pageinfo.GqlPageInfo
