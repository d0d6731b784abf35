/*
 * Displays details of the device's active SIM subscriptions and offers a back button.
 * onViewCreated logs the screen and wires the back button to navigate up. It then requests a top
 * and a bottom native ad and reads the active subscriptions, but only when READ_PHONE_STATE is
 * granted. The subscription in slot index 0 fills the first SIM's fields, and the one in slot
 * index 1 fills the second SIM's fields on devices reporting at least two slots. With no
 * permission or no subscriptions, the second SIM block is hidden and a snackbar appears.
 */
package nortanor.four4glte.only.networkmode.app.fragments

import databinding.FragmentSimInformationBinding
import utils.CollectionUtils
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads3.NativeAdManager
import placement.AdPosition
import analytics.Analytics
import androidx.navigation.NavController
import app.helpers.setOnClickWithInterstitial
import app.ui2.SimInformationLambda

class SimInformation : Fragment()  {



    /**
     * Set during onViewCreated only when the first list entry sits in slot index 0, and stays null
     * otherwise.
     */
    var primarySubscription: SubscriptionInfo? = null
    /**
     * Set during onViewCreated only on devices with at least two slots and an active subscription
     * in slot index 1.
     */
    var secondarySubscription: SubscriptionInfo? = null
    /**
     * Assigned in onViewCreated before the back button's handler is attached, so the handler never
     * reads it uninitialised.
     */
    lateinit var navController: NavController
    /**
     * Inflated anew by each onCreateView, so a recreated view starts from the layout's labels.
     */
    private lateinit var binding: FragmentSimInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The cast throws if invoke returns anything other than this binding type.
        binding = SimInformationLambda(this, 0).invoke() as FragmentSimInformationBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("Sim_Info_Screen")
        Analytics.logScreen("Sim_Info_Screen")

        navController = NavHostFragment.findNavController(this)
        val backButton = binding.backButton

        // navigateUp runs inside the lambda handed to setOnClickWithInterstitial, so whether and
        // when it runs depends on that helper.
        backButton.setOnClickWithInterstitial(requireActivity(), this) {
            navController.navigateUp()
        }


        val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        NativeAdManager.showCombineAd(requireActivity(),
            binding.bottomAdContainer,
            "Sim_Info", AdPosition.BOTTOM, this, 32)

        NativeAdManager.showCombineAd(requireActivity(),
            binding.topAdContainer, "Sim_Info", AdPosition.TOP, this, 96)





         // Returns null both when the permission is missing and when the subscription service is
         // unavailable, and the caller treats either case like having no SIM.
         fun getSubscriptionsCompat(context: Context): List<SubscriptionInfo>? {
            return if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val subscriptionService = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
                subscriptionService?.activeSubscriptionInfoList
            } else null
        }

        val list: List<SubscriptionInfo>? = getSubscriptionsCompat(requireContext())

        // Any non-empty list lands here; for a single SIM in slot 1, the first block is hidden and
        // the second is filled on a two-slot device.
        if (list != null&&  list?.size!! >= 1) {

            //Sim 1
            if (list[0].simSlotIndex == 0) {
                primarySubscription = list[0]
                if (primarySubscription != null)
                {
                    // append keeps each view's existing label text and adds the highlighted value
                    // after it.
                    binding.sim1Carrier.append(CollectionUtils.highlightValue(this@SimInformation,primarySubscription?.carrierName))
                    binding.sim1DisplayName.append(CollectionUtils.highlightValue(this@SimInformation,primarySubscription?.displayName))
                    // mcc is an Int, so an MCC of 310 is appended as the text "310".
                    binding.sim1Mcc.append(CollectionUtils.highlightValue(this@SimInformation,primarySubscription?.mcc.toString()))
                    binding.sim1Mnc.append(CollectionUtils.highlightValue(this@SimInformation,primarySubscription?.mnc.toString()))
                    binding.sim1CountryIso.append(CollectionUtils.highlightValue(this@SimInformation,primarySubscription?.countryIso))
                }
                else {binding.sim1Layout.visibility=View.GONE}
            } else binding.sim1Layout.visibility = View.GONE
            //Sim 2
            if (telephonyManager.phoneCount >= 2) {
                // The second SIM is shown when an active subscription is in slot index 1,
                // whether or not slot 0 holds one. Otherwise its layout is hidden.
                if (list.any { it.simSlotIndex == 1 }) {
                    // first cannot throw here because the any check above guarantees a match; if
                    // several entries match, the earliest one wins.
                    secondarySubscription = list.first { it.simSlotIndex == 1 }
                    if (secondarySubscription != null)
                    {
                        binding.sim2Carrier.append(CollectionUtils.highlightValue(this@SimInformation,secondarySubscription?.carrierName))
                        binding.sim2DisplayName.append(CollectionUtils.highlightValue(this@SimInformation,secondarySubscription?.displayName))
                        binding.sim2Mcc.append(CollectionUtils.highlightValue(this@SimInformation,secondarySubscription?.mcc.toString()))
                        binding.sim2Mnc.append(CollectionUtils.highlightValue(this@SimInformation,secondarySubscription?.mnc.toString()))
                        binding.sim2CountryIso.append(CollectionUtils.highlightValue(this@SimInformation,secondarySubscription?.countryIso))
                    }
                } else {
                    binding.sim2Layout.visibility = View.GONE
                }
            }


        } else {
            binding.sim2Layout.visibility = View.GONE

            // Reached both when the permission is denied and when no subscription is active.
            CollectionUtils.makeSnackbar(binding.root, "No SimCard", viewLifecycleOwner).show()
        }


    }







}
