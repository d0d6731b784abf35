package model

import app.models.Text
import app.models.TextSerializer
import kotlinx.serialization.Serializable

/** Remote config's Native_CTA_Body_Colour value: the native ads' button, text and body colours. */
@Serializable
data class NativeColours(
    val cta: Cta,
    val text: @Serializable(with = TextSerializer::class) Text,
    val body: Body
) {
    @Serializable
    data class Cta(val color: String)

    @Serializable
    data class Body(val color: String, val container: String)
}
