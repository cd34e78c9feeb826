package app.model

/**
 * The house-surface enum under the name the generated pet-sitter search input uses.
 */
typealias SurfaceSizeEnum2 = HouseSurface2
