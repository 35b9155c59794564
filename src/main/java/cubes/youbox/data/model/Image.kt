package cubes.youbox.data.model

import f.a.d.p.c

/**
 * Named klass because class is a Kotlin keyword.
 */
data class Image(@c("class") val klass: String, val name: String, val url: String)
