/*
 * Runs a network speed test in three phases (ping, then download, then upload) against a list of
 * servers, and shows each phase's figures in text fields and on a gauge. The fragment is itself a
 * (Boolean) -> Unit callback. It passes itself to the ConnectivityReceiver registered in
 * onViewCreated, so connectivity reports start a run through speedTestRunCoroutine on an IO
 * coroutine or cancel a running one. runTests polls every 200 ms and uses six started/finished
 * flags to move from one phase to the next, posting every view change to the main thread.
 * cancelTests stops the workers and the job, then calls resetUi, which clears the display and the
 * flags so the next run begins again with ping.
 */
package nortanor.four4glte.only.networkmode.app.fragments

import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.github.anastr.speedviewlib.components.Style
import com.google.android.material.snackbar.Snackbar
import nortanor.four4glte.only.networkmode.app.R
import nortanor.four4glte.only.networkmode.app.activities.MainActivity
import databinding.FragmentSpeedTestBinding
import app.speedtest.ConnectivityReceiver
import app.ui2.InternetTestResult
import app.ui2.SpeedTestLambda
import app.ui2.speedTestRunCoroutine
import nettest.DownloadTest
import nettest.PingTest
import speedtest.ConfigThread
import nettest.UploadTest
import model.SpeedTestServer
import utils.snackBar
import utils.isMainThread
import app.ads3.NativeAdManager
import placement.AdPosition
import analytics.Analytics
import app.helpers.setOnClickWithInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList

class SpeedTest : Fragment(), (Boolean) -> Unit {

    lateinit var viewModelRef: NavController
    private lateinit var networkStatusReceiver: ConnectivityReceiver
    /**
     * Last value passed to invoke; onResume reads it to decide whether to restart a run.
     */
    private var isConnected = false
    /**
     * Read in onResume only when wasResumed is true, so it must be assigned before that flag is
     * set or the lateinit access throws.
     */
    lateinit var listOfServers: List<SpeedTestServer>
    var startTimeMillis = 0.0
    var uiState: InternetTestResult? = null
    /**
     * Set and cleared by runTests on an IO coroutine and read in invoke, which may run on another
     * thread, so the flag is volatile.
     */
    @Volatile private var isTestRunning = false
    /**
     * Each phase's Started flag makes runTests call that worker's start() once. Its Finished flag
     * is set at the bottom of a pass, only after the worker itself reports finished. resetUi
     * clears all six.
     */
    @JvmField var pingStarted = false
    @JvmField var pingFinished = false
    @JvmField var downloadStarted = false
    @JvmField var downloadFinished = false
    @JvmField var uploadStarted = false
    @JvmField var uploadFinished = false
    var wasResumed = false
    /**
     * Assigned when invoke starts a run; cancelTests checks it is initialized before cancelling.
     */
    private lateinit var testJob: Job
    lateinit var downloadTest: DownloadTest
    lateinit var uploadTest: UploadTest
    lateinit var pingTest: PingTest
    val TAG = SpeedTest::class.java.name
    /**
     * Built on first access and then kept, so later calls to onCreateView return the same root
     * view.
     */
    val binding by lazy { SpeedTestLambda(this, 1).invoke() as FragmentSpeedTestBinding }
    var lock = ConfigThread(0)
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 12.3 shows as "12.3" and 7.0 as
     * "7".
     */
    @JvmField val speedFormat = DecimalFormat("#.##")
    /**
     * Appended on the IO coroutine and read with last() inside coroutines on the main thread,
     * hence the copy-on-write list.
     */
    @JvmField val pingResults = java.util.concurrent.CopyOnWriteArrayList<Double>()
    private val downloadResults = java.util.concurrent.CopyOnWriteArrayList<Double>()
    @JvmField var uploadResults = ArrayList<Double>()

    private fun fadeLayout(
        constraintLayout: ConstraintLayout,
        alpha: Float,
    ) {
        // Views must be changed on the main thread; runTests calls this from IO, so off-main calls
        // post the change through lifecycleScope.
        if (isMainThread()) {
            constraintLayout.alpha = alpha
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                constraintLayout.alpha = alpha
            }
        }
    }

    /**
     * Puts the screen back to its idle state: text shows "--", the gauge returns to 0, and all
     * three phase panels are dimmed to 0.2 alpha.
     */
    fun resetUi() {
        binding.apply {
            floatText.text = getString(R.string.locationplaceholder, "--")
            downLoadtext.text = getString(R.string.locationplaceholder, "--")
            pingText.text = getString(R.string.pingdatastring, "--")
            speedView.speedTo(0f, 100L)
            fadeLayout(pingLayout, 0.2f)
            fadeLayout(downLoadLayout, 0.2f)
            fadeLayout(uploadingLayout, 0.2f)
            uploadResults = arrayListOf()
            pingStarted = false
            pingFinished = false
            downloadStarted = false
            downloadFinished = false
            uploadStarted = false
            uploadFinished = false
        }
    }

    /**
     * position indexes the server in use and serverTry counts server switches. The method returns
     * once all phases finish or the switch limit is hit.
     */
    suspend fun runTests(listServer: List<SpeedTestServer>, position: Int, serverTry: Int) {
        Log.d("123456", "startTest: " + listServer[0].name)
        isTestRunning = true

        val addr =
            when {
                // With two or more servers the server at position is used; otherwise the only
                // server's url is used.
                listServer.size >= 2 -> listServer[position].url
                else ->
                    if (listServer.size >= 2) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.speedView.speedTo(0f, 100L)
                        }
                        return
                    } else {
                        listServer[0].url
                    }
            }
        Log.d("123456", "startTest: $addr")
        // The ping host is the server url with ":8080" removed, e.g. "host:8080/path" becomes
        // "host/path".
        pingTest = PingTest(listServer[position].url.replace(":8080", ""))
        // Removes the last non-empty path segment, e.g. "h/s/upload.php" becomes "h/s/". replace
        // removes every occurrence of that segment's text, not only the last one.
        val downloadAddr =
            addr.replace(
                addr.split("/")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[addr.split("/")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray().size - 1],
                "",
            )
        downloadTest = DownloadTest(downloadAddr)
        // Upload posts to the full server address, while download uses its parent path.
        uploadTest =
            UploadTest().apply { address = addr }
        Log.d("123456", "startTest: $uploadTest")

        while (true) {
            Log.d(TAG, "startTest:$pingStarted ")

            // Only the pass that starts the ping test sets a deadline; later passes keep 0
            var minPing = 0L
            if (!pingStarted) {
                pingTest.start()
                minPing = System.currentTimeMillis() + 4000
                fadeLayout(binding.pingLayout, 1F)
                pingStarted = true
            }
            // Download can start only on the pass after pingFinished is set at the bottom of the
            // loop, and upload in turn starts only after download finishes.
            if (pingFinished && !downloadStarted) {
                downloadTest.start()
                fadeLayout(binding.downLoadLayout, 1F)
                downloadStarted = true
            }
            // Download status 99 with several servers: move on to the next server
            if (downloadStarted && !downloadFinished && downloadTest.status == 99 && listServer.size >= 2) {
                // serverTry starts at 0, so calls nest as 0, 1, 2, 3 and the call at 3 breaks.
                // That allows at most three extra servers.
                if (serverTry > 2) break
                Log.d(TAG, "startTest: ")
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.speedView.speedTo(0f, 100L)
                }
                try {
                    // The nested call shares this fragment's flags and replaces the worker fields.
                    // Once it returns, this loop goes on with those fields, and any exception from
                    // it is only logged.
                    runTests(listServer, position + 1, serverTry + 1)
                } catch (e: Exception) {
                    Log.d(TAG, "startTest: ")
                }
            }
            if (downloadFinished && !uploadStarted) {
                uploadTest.start()
                fadeLayout(binding.uploadingLayout, 1F)
                uploadStarted = true
            }

            // After ping finishes, the last recorded value stays on screen. Until then, each pass
            // records and shows the worker's current pingValue.
            if (pingFinished) {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.pingText.text =
                        getString(R.string.pingdatastring, speedFormat.format(pingResults.last()))
                }
            } else {
                pingResults.add(pingTest.pingValue)
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.pingText.text =
                        getString(R.string.pingdatastring, speedFormat.format(pingTest.pingValue))
                }
                if (pingResults.size >= 1) {
                    pingTest.finished = true
                }
                if (System.currentTimeMillis() >= minPing) {
                    pingTest.finished = true
                }
            }

            // When download has finished, the gauge is zeroed here. The upload block below then
            // launches its own gauge update later in the same pass.
            if (pingFinished) {
                if (downloadFinished) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.speedView.speedTo(0f, 100L)
                    }
                } else {
                    // The speed comes from the bytes downloaded so far. It is recorded and shown
                    // both in the text field and on the gauge.
                    val speed: Double = DownloadTest.computeSpeed(downloadTest.downloadedBytes)
                    downloadResults.add(speed)

                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.downLoadtext.text =
                            getString(R.string.locationplaceholder, speedFormat.format(downloadResults.last()))
                        binding.speedView.speedTo(downloadResults.last().toFloat(), 100L)
                    }
                }
            }

            if (downloadFinished) {
                if (uploadFinished) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.speedView.speedTo(0f, 100L)
                    }
                } else {
                    // Each pass samples the upload worker's current speed and shows the latest
                    // value.
                    val speed = uploadTest.currentSpeed()
                    uploadResults.add(speed)

                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.floatText.text =
                            getString(R.string.locationplaceholder, speedFormat.format(uploadResults.last()))
                        binding.speedView.speedTo(uploadResults.last().toFloat(), 100L)
                    }
                }
            }
            // Sets the polling rate: about five samples per second for the phase that is active.
            delay(200)
            // This check runs before the flags below are refreshed, so each Finished flag turns
            // true one pass after its worker reports. For upload, the worker's own flag is read
            // here.
            if (pingFinished && downloadFinished && uploadTest.finished) break
            // On the pass that starts ping, minPing is about 4 s ahead, so ping cannot finish on
            // that pass. On later passes minPing is 0, so only pingTest.finished matters.
            if (pingTest.finished && System.currentTimeMillis() >= minPing) {
                pingFinished = true
            }
            if (downloadTest.finished) {
                downloadFinished = true
            }
            if (uploadTest.finished) {
                uploadFinished = true
            }
        }
        // Marks the run as over so invoke can start a new one, and zeroes the gauge.
        isTestRunning = false
        viewLifecycleOwner.lifecycleScope.launch {
            binding.speedView.speedTo(0f, 100L)
        }
    }

    /**
     * The lateinit checks let this run before any test was created, e.g. when the view is
     * destroyed without a run. Only workers still alive are interrupted.
     */
    fun cancelTests() {
        if (this::pingTest.isInitialized && pingTest.isAlive) {
            pingTest.interrupt()
        }
        if (this::downloadTest.isInitialized && downloadTest.isAlive) {
            downloadTest.interrupt()
        }
        if (this::uploadTest.isInitialized && uploadTest.isAlive) {
            uploadTest.interrupt()
        }
        if (this::testJob.isInitialized && testJob.isActive) {
            testJob.cancel()
        }
        isTestRunning = false
        resetUi()
    }

    /**
     * Logs the screen view and returns the root of the lazily built binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelRef = NavHostFragment.findNavController(this)
        // Screen Analytics
        Analytics.logScreen("Speed_Test_Screen")
        Analytics.logEvent("Speed_Test_Screen")
        return binding.root
    }

    /**
     * Unregisters the receiver that onViewCreated registered, so these two calls must stay paired.
     * Any test is stopped first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelTests()
        requireContext().unregisterReceiver(networkStatusReceiver)
        Log.d("uploadaddr", "onDestroy: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // Restarts from the first server with no retries used. This run uses the view lifecycle
        // scope and is not stored in testJob.
        if (wasResumed && isConnected && listOfServers.isNotEmpty()) {
            cancelTests()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { runTests(listOfServers, 0, 0) }
        }
    }

    /**
     * Called by the ConnectivityReceiver. Losing the connection during a run cancels it, gaining
     * it while idle starts a run, and the other cases show a message.
     */
    override fun invoke(connected: Boolean) {
        Log.d(TAG, "invoke: Called")
        isConnected = connected
        // Both values are copied once, so the branch choice rests on a single read of the volatile
        // flag.
        val isTestRunningLocal = isTestRunning
        val isConnectedLocal = connected
        if (isTestRunningLocal && !isConnectedLocal) {
            testJob.cancel()
            try {
                if (isAdded) {
                    binding.root
                        .snackBar("Connection Interrupted", Snackbar.LENGTH_SHORT, viewLifecycleOwner)
                        .show()
                }
            } catch (e: Exception) {
                // If the snackbar cannot be shown, a toast is used instead, but only while the
                // activity is not finishing.
                Log.d(TAG, "invoke: Called" + e.message)
                if ((activity as MainActivity).isDestroyed) {
                    if (!(activity as MainActivity).isFinishing) {
                        Toast.makeText(requireActivity(), "connection Interrupted", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireActivity(), "connection Interrupted", Toast.LENGTH_SHORT).show()
                }
            }
            cancelTests()
        } else if (isConnectedLocal && !isTestRunningLocal) {
            // The run is launched in the fragment's lifecycleScope rather than the view's, and its
            // job is kept so invoke and cancelTests can cancel it.
            if (isResumed && isAdded) {
                binding.root
                    .snackBar("Connecting....", Snackbar.LENGTH_SHORT, viewLifecycleOwner)
                    .show()
            }
            testJob =
                lifecycleScope.launch(Dispatchers.IO) {
                    speedTestRunCoroutine(this@SpeedTest)
                }
        } else {
            // This branch is reached when there is no connection and no run, and also when a
            // connection report arrives while a run is in progress.
            if (view != null) {
                if (isAdded) {
                    binding.root
                        .snackBar("No Connection Available", Snackbar.LENGTH_INDEFINITE, viewLifecycleOwner)
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModelRef = NavHostFragment.findNavController(this)
        // The receiver calls back into invoke. Registering for CONNECTIVITY_ACTION delivers the
        // connectivity changes that drive test start and cancel.
        networkStatusReceiver = ConnectivityReceiver(this)
        requireContext().registerReceiver(
            networkStatusReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
        // Clears the display and the flags before any run can begin.
        resetUi()

        // Back navigation goes through setOnClickWithInterstitial before navigateUp is called.
        binding.backBtn.setOnClickWithInterstitial(requireActivity(), this) {
            viewModelRef.navigateUp()
        }

        NativeAdManager.showCombineAd(requireActivity(), binding.combineNativeBottom, "Speed_Test", AdPosition.BOTTOM, this, 32)
        NativeAdManager.showCombineAd(requireActivity(), binding.combineNativeTop, "Speed_Test", AdPosition.TOP, this, 96)

        val speedView = binding.speedView
        // Splits the gauge into six bands; indexes 0 to 5 then get band colors 1 to 6 in order.
        speedView.makeSections(6, Color.BLACK, Style.BUTT)
        speedView.sections[0].color = speedView.resources.getColor(R.color.color_band1)
        speedView.sections[1].color = speedView.resources.getColor(R.color.color_band2)
        speedView.sections[2].color = speedView.resources.getColor(R.color.color_band3)
        speedView.sections[3].color = speedView.resources.getColor(R.color.color_band4)
        speedView.sections[4].color = speedView.resources.getColor(R.color.color_band5)
        speedView.sections[5].color = speedView.resources.getColor(R.color.color_band6)
        binding.floatText.text = getString(R.string.locationplaceholder, "--")
        binding.downLoadtext.text = getString(R.string.locationplaceholder, "--")
        binding.pingText.text = getString(R.string.pingdatastring, "--")
    }
}
