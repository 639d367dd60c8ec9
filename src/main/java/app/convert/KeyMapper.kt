package app.convert

import app.model.Source

// cle d'une source : son type et son nom
object KeyMapper {
    fun map(source: Source) = "${source.type}:${source.name}"
}
