package converters

/** The rounded-corner shapes (shapes.CornerShapes) under the name the dev tools list uses. */
typealias ColorConverter = shapes.CornerShapes
