/*
 * Declares the Retrofit HTTP API the app calls: configuration, login and token refresh, consent,
 * home and flex delivery, customs and card payment, parcel tracking, push registration, profile
 * and phone verification, SydaTix, sending, digital-stamp and Innafor orders. Retrofit builds the
 * implementation from the annotations and maps each parameter into a path segment, query, form
 * field, header or converter-serialized body. Three call styles coexist: suspend functions, RxJava
 * Observables and a plain Call for token refresh. Several payment flows pair an initiate endpoint,
 * which returns InitiateOrderRB, with a later finish or order endpoint.
 */
package no.brarafen.sporing.controller.network

import io.reactivex.Observable
import no.brarafen.sporing.controller.model.ConsentResult
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.BeldaTixInitiatePaymentRequest
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.model.LockTypeResponse
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.OrderRB
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.Parcels
import no.brarafen.sporing.controller.model.payment.PaymentCards
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberRB
import no.brarafen.sporing.controller.model.phoneNumber.PhoneVerificationRB
import no.brarafen.sporing.controller.model.PopularTimes
import no.brarafen.sporing.controller.model.PostDoorCodeRequest
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.phoneNumber.PrimaryPhoneVerificationRB
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.PublicKeyModel
import no.brarafen.sporing.controller.model.PushRegisterResult
import no.brarafen.sporing.controller.model.PushUnregisterResult
import no.brarafen.sporing.controller.model.ResendVerificationEmailRequestBody
import no.brarafen.sporing.controller.model.send.SearchPhoneNumberPayload
import no.brarafen.sporing.controller.model.SendeOrderFinish
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.model.SendeOrderInitiate
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.model.sende.SendeWeightRange
import no.brarafen.sporing.controller.model.send.SizeGroup
import no.brarafen.sporing.controller.model.SydaTixFeedbackPayload
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixPayload
import no.brarafen.sporing.controller.model.SydaTixProblemPayload
import no.brarafen.sporing.controller.model.SydaTixShareLink
import no.brarafen.sporing.controller.model.payment.TransactionIdRB
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.model.UserShipmentResponse
import no.brarafen.sporing.controller.model.configuration.AppConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Observable-returning methods need an RxJava call adapter factory on the Retrofit instance.
 * Suspend methods that return a bare model throw HttpException on a non-2xx status, while those
 * returning Response let the caller inspect the code.
 */
interface PostenAPIService {

    /*
        Mobile configuration endpoints
    *///region
    @Headers("Accept: application/json",
            "Content-Type: application/json",
            "platform: android")
    @GET("mobile-configuration/status")
    suspend fun getAppConfig(
            @Header("Accept-Language") language: String,
            @Header("appversion") appVersion: String,
            @Header("osversion") osVersion: String
    ) : AppConfig
    //endregion

    /*
        Authentication endpoints
    *///region
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST
    fun getLoginCredentials(
            @Url url : String,
            @Header("Authorization") accessToken: String,
            @Query("code") code: String,
            @Query("redirect_uri") redirectUri: String,
            @Query("response_type") responseType: String,
            @Query("state") state: String,
            @Query("grant_type") grantType: String
    ): Observable<AuthTokens>

    /**
     * Returns a Call, so it can be run with execute() and block on the calling thread, unlike the
     * Observable login call. A null refreshToken makes Retrofit omit that query parameter, leaving
     * only grant_type.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST
    fun refreshAccessToken(
            @Url url : String,
            @Header("Authorization") base64StringBasic: String,
            @Query("refresh_token") refreshToken: String?,
            @Query("grant_type") grantType: String
    ): Call<AuthTokens>
    //endregion

    /*
        Consent endpoints
     */ //region
    @GET("api/profile/consent")
    fun getConsent(): Observable<ConsentResult>

    /**
     * With Response<Void>, the RxJava adapter emits the response for any HTTP status, so callers
     * must check isSuccessful. Only I/O failures reach onError.
     */
    @POST("api/profile/consent")
    fun updateConsent(@Body consentResult: ConsentResult): Observable<Response<Void>>
    //endregion

    /*
        Home delivery endpoints
    *///region
    @GET("mobile-order/mbh/deliveryinfo/{packageNumber}")
    suspend fun getMbhDeliveryInfo(@Path("packageNumber") packageNumber: String): DeliveryInfo?

    @POST("mobile-order/mbh/initiate")
    suspend fun initiateHomeDeliveryPayment( @Body homeDeliveryInitiateRB : HomeDeliveryOrder) :Response<InitiateOrderRB?>

    /**
     * Takes the same HomeDeliveryOrder type as the initiate call above, as the second step of the
     * home-delivery payment.
     */
    @POST("mobile-order/mbh/order")
    suspend fun finishHomeDeliveyPayment(@Body homeDeliveryOrder :  HomeDeliveryOrder ) :Response<OrderRB?>
    //endregion

    /*
        Advanced glow delivery endpoints
    *///region
    @GET("/glow-delivery/consignment/{consignmentNumber}")
    fun getGlowDeliveryInformation(@Path("consignmentNumber") consignmentNumber: String?): Observable<GlowDeliveryInfo>

    /**
     * A path starting with a slash resolves against the host root, so any path segment in the base
     * URL is dropped. Relative paths such as mobile-order/... keep it.
     */
    @DELETE("/glow-delivery/consignment/{consignmentNumber}/flex")
    fun cancelFlexDelivery(@Path("consignmentNumber")consignmentNumber: String?): Observable<Response<Void>>

    /**
     * Posts to the same flex path that cancelFlexDelivery deletes, so create and update share one
     * endpoint.
     */
    @POST("/glow-delivery/consignment/{consignmentNumber}/flex")
    fun updateFlexDelivery(@Path("consignmentNumber")consignmentNumber: String?,
                       @Body flexPayload : CreateUpdateFlexDeliveryPayload): Observable<Response<Void>>

    /**
     * Same consignment root as the flex calls, but posts a LockNumberNamePayload to the lockcode
     * sub-path.
     */
    @POST("/glow-delivery/consignment/{consignmentNumber}/lockcode")
    fun updateLockNumberName(@Path("consignmentNumber")consignmentNumber: String?,
                             @Body lockNumberNamePayload : LockNumberNamePayload): Observable<Response<Void>>
    //endregion

    /*
        Customs payment endpoints
    *///region
    @GET("mobile-order/customspayment/{consignmentNumber}")
    suspend fun getBeldaTix(@Path("consignmentNumber") consignmentNumber: String) : BeldaTix

    /**
     * The placeholder is named id but bound from consignmentNumber, because Retrofit matches the
     * annotation value, not the Kotlin parameter name.
     */
    @POST("/mobile-order/customspayment/{id}/initiate")
    suspend fun initiateBeldaTixPayment(
            @Path("id") consignmentNumber: String,
            @Body initiateCustoms: BeldaTixInitiatePaymentRequest) : Response<InitiateOrderRB>

    /**
     * Second step after initiateBeldaTixPayment for the same consignment. Success is judged only
     * from the status code, since the body is Void.
     */
    @POST("/mobile-order/customspayment/{id}/finish")
    suspend fun finishBeldaTixPayment(
            @Path("id") consignmentNumber: String,
            @Body finishCustomsRB: BeldaTixFinishPaymentRequest) : Response<Void>

    /**
     * A fixed query string may sit inside the relative URL, and Retrofit keeps it as part of the
     * request.
     */
    @GET("mobile-order/customspayment?status=open")
    suspend fun getCustomTaxes() : List<BeldaTix>
    //endregion

    /*
        Card payment endpoints
    *///region
    @GET("payments/nets/card")
    suspend fun getPaymentCards() : Response< PaymentCards>

    /**
     * Same path as getPaymentCards, told apart only by the HTTP method. The body carries a
     * transaction id, not card data.
     */
    @POST("payments/nets/card")
    suspend fun savePaymentCards(@Body transactionIdRB: TransactionIdRB) : Response<Void>

    /**
     * cardKey is URL-encoded as a single path segment, so a '/' inside it cannot add path levels.
     */
    @DELETE("payments/nets/card/{cardKey}")
    suspend fun deletePaymentCard(@Path("cardKey") cardKey: String) : Response<Void>
    //endregion

    /*
        Parcel endpoints
     */ //region
    @GET("api/receive/web/mykollis.json")
    suspend fun getParcels(): Parcels

    /**
     * A fixed JSON resource served as an Observable, which emits one Parcels value and then
     * completes.
     */
    @GET("api/receive/web/mykollismock/kollis1.json")
    fun getMockParcels(): Observable<Parcels>

    /**
     * The number is placed before the .json suffix, so ABC123 gives
     * api/receive/web/kolli/ABC123.json.
     */
    @GET("api/receive/web/kolli/{trackingNumber}.json")
    suspend fun getParcel(@Path("trackingNumber") trackingNumber: String): Parcels

    /**
     * Returns the parsed body directly, so a non-2xx status throws instead of returning a result.
     */
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/archive.json")
    suspend fun archiveParcel(@Path("parcelNumber") parcelNumber: String): UserShipmentResponse

    /**
     * Same path shape as archiveParcel with unarchive, which reverses that call for the same
     * parcel number.
     */
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/unarchive.json")
    suspend fun undoArchiveParcel(@Path("parcelNumber") parcelNumber: String): UserShipmentResponse

    /**
     * Another usercustomization action on the same path shape, returning UserShipmentResponse.
     */
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/delete.json")
    suspend fun deleteParcel(@Path("parcelNumber") parcelNumber: String): UserShipmentResponse

    /**
     * Unlike archive and delete, this returns Response, so callers can read the status code. The
     * body may be null on an error status.
     */
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/clearCustomization.json")
    suspend fun removeCustomNameOnParcel(@Path("parcelNumber") parcelNumber: String): Response<UserShipmentResponse>

    @FormUrlEncoded
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/update.json")
    suspend fun setCustomNameOnParcel(
            @Path("parcelNumber") parcelNumber: String,
            @Field("name") customName: String
    ): Response<UserShipmentResponse>

    /**
     * The form field sendingsnummer carries trackingNumber. Both fields are non-null Strings, so
     * neither can be omitted.
     */
    @FormUrlEncoded
    @POST("api/receive/web/usercustomization/sendinger.json")
    suspend fun addParcel(
            @Field("sendingsnummer") trackingNumber: String,
            @Field("direction") direction: String
    ): UserShipmentResponse

    /**
     * The parcelNumber placeholder takes consignmentNumber, and direction becomes its own segment
     * before .json.
     */
    @POST("api/receive/web/usercustomization/sendinger/{parcelNumber}/direction/{direction}.json")
    suspend fun updateDirection(
            @Path("parcelNumber") consignmentNumber: String,
            @Path("direction") direction: String
    ): UserShipmentResponse

    /**
     * Sits among the parcel endpoints but posts to the host-root mobile-order path.
     */
    @POST("/mobile-order/person/search")
    suspend fun searchPhoneNumber(
            @Body searchPhoneNumberPayload : SearchPhoneNumberPayload
    ): PhoneNumberPersonInformation

    /**
     * No leading slash, so this path resolves relative to the base URL path.
     */
    @POST("return/early/{itemNumber}")
    suspend fun cancelShipment(
            @Path("itemNumber") parcelNumber: String
    ): Response<Void>
    //endregion

    /*
        Push endpoints
     */ //region
    @FormUrlEncoded
    @POST("api/receive/push/register.json")
    suspend fun pushRegister(
            @Field("deviceType") deviceType: String,
            @Field("deviceId") deviceId: String,
            @Field("push") enabled: Boolean,
            @Field("language") locale: String,
            @Field("appType") appType: String
    ): PushRegisterResult

    /**
     * Sends only the device identity. pushRegister additionally sends the push flag, which
     * Retrofit writes as the string true or false.
     */
    @FormUrlEncoded
    @POST("api/receive/push/unregister.json")
    suspend fun pushUnregister(
            @Field("deviceType") deviceType: String,
            @Field("deviceId") deviceId: String
    ): PushUnregisterResult
    //endregion

    /*
        Profile endpoints
     */
    //region
    @GET("api/profile/")
    suspend fun getProfile() : Response<Profile>

    /**
     * Same endpoint as getProfile, exposed as an Observable for RxJava callers. It emits the
     * Response for any status.
     */
    @GET("api/profile/")
    fun getProfile2() : Observable<Response<Profile>>

    /**
     * Explicit JSON headers sit alongside the converter-serialized UpdateProfileRequestBody. The
     * returned Profile is the parsed body, and an error status throws.
     */
    @Headers("Accept: application/json",
            "Content-Type: application/json")
    @POST("api/profile/")
    suspend fun updateProfile(@Body updateProfileRequestBody: UpdateProfileRequestBody): Profile

    /**
     * Posts the number to register in the body, while verifySecondaryPhoneNumber carries it in the
     * path.
     */
    @POST("api/profile/secondaryNumber")
    suspend fun addSecondaryNumber(@Body phoneVerificationRB: PhoneVerificationRB): Response<Void>

    /**
     * The secondary number becomes a URL-encoded path segment under the host-root api/profile
     * path.
     */
    @POST("/api/profile/secondaryNumber/{secondaryMobileNumber}/verification")
    suspend fun verifySecondaryPhoneNumber(@Path("secondaryMobileNumber") secondaryMobileNumber : String) : Response<Void>

    /**
     * Posts PhoneNumberRB to a verifications path separate from the profile paths.
     */
    @POST("api/verifications/phone/")
    suspend fun verifyPhoneNumber(@Body phoneNumberRB: PhoneNumberRB) : Response<Void>

    /**
     * The primary number changes through a body, unlike the path-addressed secondary-number calls.
     */
    @POST("api/profile/updateMobileNumber")
    suspend fun updatePhoneNumber(@Body primaryPhoneVerificationRB : PrimaryPhoneVerificationRB) : Response<Void>

    /**
     * DELETE on the same secondaryNumber path that addSecondaryNumber posts to, with the number
     * appended.
     */
    @DELETE("api/profile/secondaryNumber/{secondaryMobileNumber}")
    suspend fun removeSecondaryPhoneNumber(@Path("secondaryMobileNumber") secondaryMobileNumber : String) : Response<Void>


    @Headers("Accept: application/json",
            "Content-Type: application/json")
    @POST("api/profile/verifications/email/")
    suspend fun resendVerificationEmail(
            @Body resendEmailRequestBody: ResendVerificationEmailRequestBody
    ): ResponseBody
    //endregion


    /*
      Sydatix endpoints
   */
    //region
    @POST("pakkeboks/{packageNumber}/collected")
    suspend fun postSydaTixStatus(@Path("packageNumber")packageNumber: String,
                                  @Body payload: SydaTixPayload) : Response<Void>

    /**
     * Leading slash here but not on postSydaTixStatus, so the two resolve against different base
     * paths when the base URL has a path.
     */
    @POST("/pakkeboks/{packageNumber}/rate")
    suspend fun postSydaTixRating(@Path("packageNumber") packageNumber: String,
                          @Body sydaTixFeedbackPayload: SydaTixFeedbackPayload) : Response<Void>

    /**
     * Posts a SydaTixProblemPayload for the package. Success is read from the status code only.
     */
    @POST("/pakkeboks/{packageNumber}/problem")
    suspend fun postSydaTixProblem(@Path("packageNumber") packageNumber: String,
                           @Body pakkeboksProblem : SydaTixProblemPayload) : Response<Void>

    /**
     * The packageNumber placeholder is filled from shipmentNumber.
     */
    @GET("pakkeboks/{packageNumber}")
    suspend fun getSydaTixParcelInfo(@Path("packageNumber") shipmentNumber : String): Response<SydaTixParcelInfo>

    /**
     * Uses POST despite the get prefix. The share link comes back as SydaTixShareLink in the
     * Response body.
     */
    @POST("/pakkeboks/{packageNumber}/share")
    suspend fun getSydaTixShareLink(@Path("packageNumber") packageNumber: String): Response<SydaTixShareLink>

    /**
     * Both packageNumber and claimId are separate encoded path segments.
     */
    @POST("/pakkeboks/{packageNumber}/claim/{claimId}")
    suspend fun claimSharedSydaTixParcel(@Path("packageNumber") packageNumber: String,
    @Path("claimId") claimId: String) : Response<Void>

    /**
     * DELETE on the same share path that getSydaTixShareLink posts to.
     */
    @DELETE("/pakkeboks/{packageNumber}/share")
    suspend fun removeSydaTixParcelSharing(@Path("packageNumber") packageNumber: String): Response<Void>
    //endregion

    @GET("/mobile-order/sende/price")
    suspend fun getSendePrice(
            @Query("cashOnDelivery") cashOnDelivery: Boolean,
            @Query("fromPostalCode") fromPostalCode: String,
            @Query("toPostalCode") toPostalCode: String,
            @Query("orderType") orderType: OrderType,
            @Query("weightRange") weightRange: String,
            @Query("sizeGroup") sizeGroup: SizeGroup) : SendePrice

    /**
     * Returns the parsed list directly, so an HTTP error throws instead of giving an empty list.
     */
    @GET("/mobile-order/sende/weightRanges")
    suspend fun getWeightRange() : List <SendeWeightRange>

    /**
     * Width and height are strings placed as path segments, so shipment ABC with 300 and 300
     * requests /mobile-order/sende/qrImage/ABC/300/300. The raw body is buffered in memory.
     */
    @GET("/mobile-order/sende/qrImage/{shipmentNumber}/{width}/{height}")
    suspend fun getQRCode(
            @Path("shipmentNumber") shipmentNumber: String,
            @Path("width") width: String,
            @Path("height") height: String ) : Response <ResponseBody>

    /**
     * First step of sending an order. It returns InitiateOrderRB like the other initiate
     * endpoints.
     */
    @POST("/mobile-order/send-package/initiate-order")
    suspend fun initiateSendeOrder(@Body sendeOrderInitiate: SendeOrderInitiate): Response<InitiateOrderRB>

    /**
     * Completes the order started by initiateSendeOrder. The response is parsed directly, so an
     * error status throws.
     */
    @POST("/mobile-order/send-package/finish-order")
    suspend fun finishSendeOrder(@Body sendeOrderFinish : SendeOrderFinish): SendeOrderFinishResponse

    /**
     * The postal code is a single encoded path segment under the host root.
     */
    @GET("/api/postalcode/{postalCode}")
    suspend fun getPostalCodeInfo(@Path("postalCode") postalCode: String): PostalCodeInfo?

    @GET("/populartimes/{pibId}")
    suspend fun getPopularTimes(@Path("pibId") pibId: String): Response<PopularTimes>

    /**
     * Returns QuabeRaPriceInfo parsed directly from the host-root digital-stamp path.
     */
    @GET("/mobile-order/digital-stamp/prices")
    suspend fun getQuabeRaPrices(): QuabeRaPriceInfo

    /**
     * Initiate and finish take the same QuabeRaApiPayload type, differing only in path.
     */
    @POST("/mobile-order/digital-stamp/initiate-order")
    suspend fun initiateQuabeRaOrder(@Body quabeRaApiPayload: QuabeRaApiPayload): Response<InitiateOrderRB>

    /**
     * Second step after initiateQuabeRaOrder. Unlike finishSendeOrder, it wraps the result in
     * Response.
     */
    @POST("/mobile-order/digital-stamp/finish-order")
    suspend fun finishQuabeRaPayment(@Body quabeRaApiPayload: QuabeRaApiPayload): Response<QuabeRaFinishResponse>

    /**
     * A null postalCode is omitted from the query, leaving only address.
     */
    @GET("/mobile-order/pickUp-details")
    suspend fun getStampPickupDetails(@Query("address") address: String, @Query("postalCode") postalCode: String?): Response<QuabeRaPickupDetails>

    //region Innafor
    @GET("/innafor/user/v1/order/{orderId}")
    suspend fun getInsideDoorOrder(@Path("orderId") orderId: String): OrderInnaforResponse

    /**
     * Same path as orderInsideDoor; GET lists orders, while POST creates one.
     */
    @GET("/innafor/user/v1/order")
    suspend fun getAllActiveInsideDoorOrders(): ArrayList<OrderInnaforResponse>

    /**
     * The created order comes back parsed directly, so an error status throws.
     */
    @POST("/innafor/user/v1/order")
    suspend fun orderInsideDoor(@Body innaforRequest: OrderInnaforRequest): OrderInnaforResponse

    /**
     * The Int ids become path segments, so orderId 12 with lock 3 gives
     * /innafor/user/v1/order/12/lock/3/publickey. postEncriptedDoorCode addresses the same order
     * and lock pair.
     */
    @POST("/innafor/user/v1/order/{orderId}/lock/{orderLockId}/publickey")
    suspend fun getPublicKey(@Path("orderId") orderId: Int,
                     @Path("orderLockId") orderLockId: Int): PublicKeyModel

    /**
     * Same order and lock path as getPublicKey, ending in code. The request body is a
     * PostDoorCodeRequest.
     */
    @POST("/innafor/user/v1/order/{orderId}/lock/{orderLockId}/code")
    suspend fun postEncriptedDoorCode(@Path("orderId") orderId: Int,
                     @Path("orderLockId") orderLockId: Int,
                     @Body postDoorCodeRequest: PostDoorCodeRequest): Response<Void>

    /**
     * Takes orderId as a String, while the lock calls take Int. Either way it becomes the same
     * path segment.
     */
    @DELETE("/innafor/user/v1/order/{orderId}")
    suspend fun deleteInsideDoorOrder(@Path("orderId") orderId: String): Response<OrderInnaforResponse>

    /**
     * Unlike the /innafor/user paths, this and the profile paths below lack a leading slash and
     * resolve relative to the base URL path.
     */
    @GET("innafor/v1/type/lock")
    suspend fun getLockTypes(): ArrayList<LockTypeResponse>

    /**
     * Returns InnaforProfileModel parsed directly from the relative innafor/user/v1/profile path.
     */
    @GET("innafor/user/v1/profile")
    suspend fun getLockProfile(): InnaforProfileModel

    /**
     * Posts and receives the same InnaforProfileModel type on the path getLockProfile reads.
     */
    @POST("innafor/user/v1/profile")
    suspend fun updateLockProfile(@Body innaforProfileModel: InnaforProfileModel): Response<InnaforProfileModel>
    //endregion
}
