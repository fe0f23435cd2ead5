package shape

/** The rounded-corner and circle shapes (written once in shapes.CornerShapes), under this package's names. */
typealias CornerShapes = shapes.CornerShapes

/** The same shapes under another name. */
typealias ShapeFactory = shapes.CornerShapes

/** The same shapes under another name. */
typealias ColorsProvider = shapes.CornerShapes
