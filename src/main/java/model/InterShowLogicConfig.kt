package model

import app.models.QREInterShowTimer
import app.models.QREInterShowTimerSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Remote config's Inter_show_logic_4g_2_0_4 value: the interstitial pacing under its own key. */
@Serializable
data class InterShowLogicConfig(
    @SerialName("Inter_show_logic_4g_2_0_4")
    val interShowLogic: @Serializable(with = QREInterShowTimerSerializer::class) QREInterShowTimer
)
