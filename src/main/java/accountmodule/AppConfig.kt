package accountmodule

/** The version and navigation holder, under the name this package's readers use. */
typealias AppConfig = app.version.AppConfig
