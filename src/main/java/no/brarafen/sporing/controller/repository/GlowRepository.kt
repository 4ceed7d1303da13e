/*
 * Talks to the delivery backend through an authenticated Retrofit client and reports each result
 * through LiveData. getGlowDeliveryInfo keeps one LiveData per consignment number, starts a
 * request and returns that LiveData at once, and the success or error is posted into it later.
 * poll repeats that call inside a conflated producer coroutine and sends the same LiveData down
 * the channel each round. The flex update, flex cancel and door-bell methods each fire one request
 * and post true or false into Boolean LiveData fields shared by every call.
 */
package no.brarafen.sporing.controller.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.GlowDeliveryInfoObjectList
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.network.PostenAPIService
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.Utils

class GlowRepository {

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
        /**
         * Used by poll both as the first wait and as the wait between rounds, so fetches start at
         * about 30 s, 60 s, 90 s and so on.
         */
        private const val POLLING_PERIOD_MILLIS = 30000L
    }


    /**
     * Every cancelFlexDelivery call returns this same object, so an observer from an earlier
     * cancel also receives the results of later ones.
     */
    private val deleteIsSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by updateFlexDelivery and updateDoorBellName, so an observer of either receives the
     * other's true or false results as well.
     */
    private val updateIsSuccess: MutableLiveData<Boolean> = MutableLiveData()

    private val instanceGson = GsonBuilder().serializeNulls().create()
    /**
     * Built once on first use without locking; produce merges this Job and the IO dispatcher into
     * the caller's scope context, so polling runs on the IO pool with this Job as its parent.
     */
    private val context: CoroutineContext by lazy(LazyThreadSafetyMode.NONE) {
        Job() + Dispatchers.IO
    }

    private var glowDeliveryInfoObjList: GlowDeliveryInfoObjectList? = null

    /**
     * The key is nullable, so all calls with a null consignment number share one entry. Access is
     * synchronized because lookups can come from the polling coroutine on IO threads and from
     * other callers at once.
     */
    private val deliveryInfos = mutableMapOf<String?, MutableLiveData<DataWrapper<GlowDeliveryInfo>>>()

    /*
        Polling runs on a 30 second interval
     */
    suspend fun poll(
        coroutineScope: CoroutineScope,
        coroutineContext: CoroutineContext,
        consignmentNumber: String?,
        context: Context
    ): ReceiveChannel<MutableLiveData<DataWrapper<GlowDeliveryInfo>>> {
        // A capacity of -1 is a conflated channel: send never suspends, and a slow receiver sees
        // only the newest element.
        return coroutineScope.produce(this.context, capacity = -1) {
            //If the polling context is no longer active, exit early
            if (!coroutineContext.isActive) return@produce
            delay(POLLING_PERIOD_MILLIS) //30 seconds initial delay before fetching
            // The loop ends through the isActive checks on the passed-in context, or when the
            // producer is cancelled, since delay and send then throw.
            while (true) {
                // The fetch itself is asynchronous, so this returns at once and the round's timing
                // depends only on the delays.
                val liveList = getGlowDeliveryInfo(context, consignmentNumber)
                // Every round sends this consignment's LiveData instance, and the fresh response
                // lands in it later.
                send(liveList)

                //If the polling context is no longer active, don't proceed either
                if (!coroutineContext.isActive) return@produce
                delay(POLLING_PERIOD_MILLIS)
            }

        }
    }

    /**
     * On Successful response from backend will be emitted by wrapping the response by a @param DataWrapper provided by the LiveData (API provider)
     * On Fail @param DataWrapper will carry the error thrown by the request
     * @param consignmentNumber Glow consignment number to be passed in request url
     * @param context context used to build the authenticated client
     */
    fun getGlowDeliveryInfo(
        context: Context,
        consignmentNumber: String?
    ): MutableLiveData<DataWrapper<GlowDeliveryInfo>> {
        // The request is still running here, so the returned LiveData holds the last value posted
        // for this consignment, or none.
        val deliveryInfo = synchronized(deliveryInfos) { deliveryInfos.getOrPut(consignmentNumber) { MutableLiveData() } }
        // The request starts before the LiveData is returned, but the value is held, so an
        // observer attached afterwards still receives the result.
        fetchDeliveryInfo(context, consignmentNumber, deliveryInfo)
        return deliveryInfo
    }

    /**
     * Builds a fresh client and service proxy on each call. On success it posts the response with
     * a null error, and on failure it posts a null data with the thrown error.
     */
    private fun fetchDeliveryInfo(
        context: Context,
        consignmentNumber: String?,
        target: MutableLiveData<DataWrapper<GlowDeliveryInfo>>
    ) {
        val retrofit = RetrofitClient
            .getMbhAuthClient(context)
        val postenAPIService = retrofit.create(PostenAPIService::class.java)
        postenAPIService
            .getGlowDeliveryInformation(consignmentNumber)
            .subscribe(
                { glowDeliveryResponse ->
                    target.postValue(
                        DataWrapper(
                            data = glowDeliveryResponse,
                            error = null
                        )
                    )
                },
                { errorMsg ->
                    target.postValue(DataWrapper(data = null, error = errorMsg))
                }
            )
    }

    private fun getDeliveryInfoFromMock(context: Context) {
        val fileName =
            "test_mock_glow_parcels_${if (Utils.isLanguageNorwegian()) "no" else "en"}.json"
        val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
        val listType = object : TypeToken<GlowDeliveryInfoObjectList>() {}.type
        glowDeliveryInfoObjList = GSON.fromJson(jsonString, listType)
        glowDeliveryInfoObjList?.shuffled()?.firstOrNull()?.let {
            glowWrapper.postValue(DataWrapper(it, null))
        }
    }


    /**
     * Posts true only when the response reports success; a non-success response and a failed
     * request both post false.
     */
    fun updateFlexDelivery(
        context: Context,
        consignmentNumber: String?,
        flexDeliveryPayload: CreateUpdateFlexDeliveryPayload
    ): MutableLiveData<Boolean> {
        val retrofit = RetrofitClient
            .getMbhAuthClient(context)
        val postenAPIService = retrofit.create(PostenAPIService::class.java)
        postenAPIService
            .updateFlexDelivery(consignmentNumber, flexDeliveryPayload)
            .subscribe(
                { flexDeliveryUpdateCompletable ->
                    if (flexDeliveryUpdateCompletable.isSuccessful) {
                        updateIsSuccess.postValue(true)
                    } else {
                        updateIsSuccess.postValue(false)
                    }
                },
                {
                    updateIsSuccess.postValue(false)
                }
            )

        return updateIsSuccess

    }

    /**
     * Works like updateFlexDelivery but reports into deleteIsSuccess, so cancel results never mix
     * with update results.
     */
    fun cancelFlexDelivery(
        context: Context,
        consignmentNumber: String?
    ): MutableLiveData<Boolean> {
        val retrofit = RetrofitClient
            .getMbhAuthClient(context)
        val postenAPIService = retrofit.create(PostenAPIService::class.java)
        postenAPIService
            .cancelFlexDelivery(consignmentNumber)
            .subscribe(
                { cancelFlexDeliveryResponse ->
                    if (cancelFlexDeliveryResponse.isSuccessful) {
                        deleteIsSuccess.postValue(true)
                    } else {
                        deleteIsSuccess.postValue(false)
                    }
                },
                {
                    deleteIsSuccess.postValue(false)
                }
            )
        return deleteIsSuccess
    }


    /**
     * Reports into updateIsSuccess, the same LiveData that updateFlexDelivery returns, with the
     * same true or false rule.
     */
    fun updateDoorBellName(
        context: Context,
        consignmentNumber: String?, doorBellName: LockNumberNamePayload
    ): MutableLiveData<Boolean> {
        val retrofit = RetrofitClient
            .getMbhAuthClient(context)
        val postenAPIService = retrofit.create(PostenAPIService::class.java)
        postenAPIService
            .updateLockNumberName(consignmentNumber, doorBellName)
            .subscribe(
                { glowDeliveryResponse ->
                    if (glowDeliveryResponse.isSuccessful) {
                        updateIsSuccess.postValue(true)
                    } else {
                        updateIsSuccess.postValue(false)
                    }
                },
                {
                    updateIsSuccess.postValue(false)

                }
            )
        return updateIsSuccess

    }

}

/**
 * Top-level, so every GlowRepository instance shares this one LiveData, and the last mock value
 * posted wins.
 */
private val glowWrapper = MutableLiveData<DataWrapper<GlowDeliveryInfo>>()
