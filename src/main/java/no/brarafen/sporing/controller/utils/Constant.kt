/*
 * Groups app-wide constants into nested objects: build type names, key strings, request codes, a
 * payment status value, date patterns, an image size, and the keys and values for the Sydatix
 * broadcasts.
 */
package no.brarafen.sporing.controller.utils

import android.util.Size

/**
 * Constant class for the whole app
 */
class Constant {
  /**
     * All buildtype Name here
     */
  object BuildType {
    /**
     * Build type names as plain strings.
     */
    const val DEBUG = "debug"
    const val RELEASE = "release"
        const val QA = "qa"
        const val MOCKPACKAGES = "mockpackages"
  }

  /**
     * All key name here
     */
  object Key {
    /**
     * Key strings are all distinct; a duplicate would make two values share one slot in any map or
     * bundle keyed by them.
     */
    const val KEY_CUSTOM_LIST_ITEM = "custom_list_item"
    const val KEY_IS_FROM_PARCEL_DETAIL = "is_from_parcel_detail"
    const val KEY_CHANGE_DIRECTION = "change_direction"
    const val KEY_ABANDONMENT_DESCRIPTION = "abandonment_description"
    const val KEY_SHOW_TERMS = "show_terms"
    const val KEY_ORDER_DATA = "order_data"
    const val KEY_ORDER_URL = "order_url"
    const val KEY_PAYMENT_MESSAGE = "payment_message"
    const val KEY_PARCEL_DELETED = "parcel_deleted"
    const val KEY_INNAFOR_LOCK = "innafor_lock"
    const val KEY_PAYMENT_NEW_CARD = "payment_new_card"
    const val KEY_SET_CODE = "set_code"
  }

  /**
     * All RequestCode name here
     */
  object RequestCode {
    /**
     * Request codes are all distinct, and a new code must not reuse any of them, or two results
     * could be mistaken for each other.
     */
    const val REQUEST_CODE_PARCEL_ADDED = 200
    const val REQUEST_CODE_OPEN_DETAIL_VIEW = 300
    const val REQUEST_CODE_SHOW_ARCHIVE = 400
        const val REQUEST_CODE_HOME_DELIVERY = 500
        const val REQUEST_CODE_EDIT_ADDRESS = 600
        const val REQUEST_CODE_SHOW_RECEIPT = 900
        const val REQUEST_CODE_OPEN_NOTIFICATION_SETTINGS = 1200
    const val REQUEST_CODE_SHARE = 1400
    const val REQUEST_CODE_DOOR_LOCK = 1600
    const val REQUEST_SET_CODE = 1800
        const val REQUEST_VIPPS_PAYMENT = 1900
        const val REQUEST_NEW_PHONE_NUMBER = 2000
        const val REQUEST_CODE_OPEN_CUSTOMS_DETAIL = 2100
    }

  object PaymentStatus {
    /**
     * Compared as the exact string "OK", so case matters.
     */
    const val PAYMENT_OK = "OK"
  }

  /**
     * All date format name here
     */
  object DateFormats {
    //ISO format
    const val YYYY_MM_DD_HH_mm_ss_NO_SEPARATION_FORMAT = "yyyyMMddHHmmss"

    const val DD_MM_YY_DOT_SEPARATION_FORMAT = "dd.MM.yyyy"
  }

  object ImageSize {
    /**
     * Square size in pixels for generated QR code images.
     */
    val qrCode1000x1000 = Size(1000, 1000)
  }

  /**
     * All Sydatix related keys or constants
     */
  object SydaTixConstants {

    /**
     * Sydatix broadcast action and extra names. Sender and receiver must use these same constants
     * for matching.
     */
    const val SWIPBOKS_CONNECTION_ERROR_INTENT_ACTION_KEY =
      "swipboks_connection_error_intent_action_key"

    /**
     * Each of these keys pairs with one sender and one receiver, so changing a value on only one
     * side breaks matching.
     */
    const val SWIPBOKS_CONNECTION_ERROR_CODE_INTENT_ACTION_KEY =
      "swipboks_connection_error_code_intent_action_key"

    const val SWIPBOKS_COMPARTMENT_STATUS_CODE_INTENT_ACTION_KEY =
      "swipboks_compartment_status_code_intent_action_key"

    const val SWIPBOKS_COMPARTMENT_STATUS_INTENT_ACTION_KEY =
      "swipboks_compartment_status_intent_action_key"

    const val SWIPBOKS_CONNECTION_STATUS_CODE_INTENT_ACTION_KEY =
      "swipboks_connection_status_code_intent_action_key"

    const val SWIPBOKS_CONNECTION_STATUS_INTENT_ACTION_KEY =
      "swipboks_connection_status_intent_action_key"

    /**
     * Key for hardware error details in the connection broadcasts.
     */
    const val SWIPBOKS_CONNECTION_HARDWARE_ERROR_KEY = "swipboks_connection_hardware_error_key"

    const val SWIPBOKS_FIRMWARE_STATUS_CODE_INTENT_ACTION_KEY =
      "swipboks_firmware_status_code_intent_action_key"

    const val SWIPBOKS_FIRMWARE_STATUS_INTENT_ACTION_KEY =
      "swipboks_firmware_status_intent_action_key"

    /**
     * Keys for the token posting result, in the same action and code pattern as the keys above.
     */
    const val SWIPBOKS_POST_TOKEN_INTENT_ACTION_KEY = "swipboks_post_token_intent_action_key"

    const val SWIPBOKS_POST_TOKEN_CODE_INTENT_ACTION_KEY =
      "swipboks_post_token_code_intent_action_key"

    // For Lottie Animation definition
    const val SWIPBOKS_LOTTIE_ANIMATION_LOCKER_NAME_KEYPATH = "ABCDEFGHIJKLMNOPQRSTUVWXYZÆØÅ\r" +
        "abcdefghijklmnopqrstuvwxyzæøåa\r" + "0123456789"

    /**
     * Written as a tel: URI, so it can be the data of a dial intent.
     */
    const val SYDATIX_CUSTOMER_SERVICE_PHONE_NUMBER = "tel:+4700000000"
  }
}
