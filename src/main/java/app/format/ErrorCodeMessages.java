/*
 * Turns numeric codes into readable text using two tables: describeError covers codes -6 to 16,
 * and describeStatus covers a separate set of status codes. Each public method reads its own table
 * first. For a code missing there, it appends the other table's text as a guess, and that second
 * lookup is told not to look back. Results keep the literal quotes around the description, e.g.
 * (errorCode=4) - "RSA Encryption failed".
 */
package app.format;

public final class ErrorCodeMessages {
    /**
     * Stateless singleton. The lookups depend only on their arguments.
     */
    public static final ErrorCodeMessages INSTANCE = new ErrorCodeMessages();

    private ErrorCodeMessages() {
    }

    /**
     * Codes found in both tables, such as 0, 1, 2 and 8, are answered from the error table here.
     */
    public final String getErrorDescription(int errorCode) {
        return describeError(errorCode, true);
    }

    // The other table is consulted only once, so a code unknown to both does not recurse forever
    private String describeError(int errorCode, boolean checkStatusCodes) {
        String errorDescription;
        switch (errorCode) {
            case -6:
                errorDescription = "\"Code request in progress\"";
                break;
            case -5:
                errorDescription = "\"Connection in progress\"";
                break;
            case -4:
                errorDescription = "\"Bluetooth disable\"";
                break;
            case -3:
                errorDescription = "\"Connection pool full\"";
                break;
            case -2:
                errorDescription = "\"Permission not granted\"";
                break;
            case -1:
                errorDescription = "\"Invalid object\"";
                break;
            case 0:
                errorDescription = "\"Generic error\"";
                break;
            case 1:
                errorDescription = "\"Input data error\"";
                break;
            case 2:
                errorDescription = "\"Guid error\"";
                break;
            case 3:
                errorDescription = "\"Timestamp error\"";
                break;
            case 4:
                errorDescription = "\"RSA Encryption failed\"";
                break;
            case 5:
                errorDescription = "\"RSA Decryption failed\"";
                break;
            case 6:
                errorDescription = "\"RSA sign failed\"";
                break;
            case 7:
                errorDescription = "\"RSA verify failed\"";
                break;
            case 8:
                errorDescription = "\"AES encryption failed\"";
                break;
            case 9:
                errorDescription = "\"AES decryption failed\"";
                break;
            case 10:
                errorDescription = "\"SHA failed\"";
                break;
            case 11:
                errorDescription = "\"Wrong server key\"";
                break;
            case 12:
                errorDescription = "\"Invalid server key\"";
                break;
            case 13:
                errorDescription = "\"Invalid server key1\"";
                break;
            case 14:
                errorDescription = "\"Hardware error\"";
                break;
            case 15:
                errorDescription = "\"Firmware error\"";
                break;
            case 16:
                errorDescription = "\"Parameter error\"";
                break;
            default:
                // For an unknown code, the status table is tried once with its own fallback off.
                // For example, 133 gives (errorCode=133) - unknown. Possibly, (statusCode=133) -
                // "Device not found". A code in neither table, such as 99, ends in "unknown" after
                // one nested lookup.
                errorDescription = checkStatusCodes ? "unknown. Possibly, " + describeStatus(errorCode, false) : "unknown";
                break;
        }
        return "(errorCode=" + errorCode + ") - " + errorDescription;
    }

    /**
     * Codes 0, 1, 2 and 8 are answered from the status table here, so the same number reads
     * differently than in getErrorDescription.
     */
    public final String getStatusDescription(int statusCode) {
        return describeStatus(statusCode, true);
    }

    private String describeStatus(int statusCode, boolean checkErrorCodes) {
        String statusDescription;
        // The nested checks cover 0, 1, 2, 8, 19 and 133, and the switch covers -11 to -7.
        if (statusCode != 0) {
            if (statusCode != 1) {
                if (statusCode != 2) {
                    if (statusCode != 8) {
                        if (statusCode != 19) {
                            if (statusCode != 133) {
                                switch (statusCode) {
                                    case -11:
                                        statusDescription = "\"Failed auth response\"";
                                        break;
                                    case -10:
                                        statusDescription = "\"Failed to subscribe\"";
                                        break;
                                    case -9:
                                        statusDescription = "\"Characteristic not found\"";
                                        break;
                                    case -8:
                                        statusDescription = "\"Device not connected yet\"";
                                        break;
                                    case -7:
                                        statusDescription = "\"Device disconnected\"";
                                        break;
                                    default:
                                        // Mirror of the error fallback: 5 gives (statusCode=5) -
                                        // unknown. Possibly, (errorCode=5) - "RSA Decryption
                                        // failed". The error lookup is told not to come back here.
                                        statusDescription = checkErrorCodes ? "unknown. Possibly, " + describeError(statusCode, false) : "unknown";
                                        break;
                                }
                            } else {
                                statusDescription = "\"Device not found\"";
                            }
                        } else {
                            statusDescription = "\"Device time out\"";
                        }
                    } else {
                        statusDescription = "\"Device out of range\"";
                    }
                } else {
                    statusDescription = "\"Device connected\"";
                }
            } else {
                statusDescription = "\"Compartment open\"";
            }
        } else {
            statusDescription = "\"Compartment close\"";
        }
        return "(statusCode=" + statusCode + ") - " + statusDescription;
    }
}
