/*
 * Static, stateless helpers that move BLE payloads between forms: Base64 text to bytes with an
 * optional leading command byte, bytes to Base64, text, unsigned ints, hex or comma lists,
 * firmware data split into fixed-size chunks, and a bit mask of ids read out of a packet.
 */
package com.sydatix.infinity.ble.sdk.utils;

import android.util.Base64;

public class BleUtils {
    /**
     * Decodes str as Base64; when isCommandRequire is set, the low byte of command goes first, so
     * command 5 with decoded bytes {1,2} gives {5,1,2}. Any exception, such as malformed Base64,
     * yields an empty array instead of a throw.
     */
    public static byte[] convertStringToByteArray(String str, int command, boolean isCommandRequire) {
        try {
            if(isCommandRequire) {
                byte[] encryptedResponse = Base64.decode(str, Base64.DEFAULT);
                byte[] commandWithResponce = new byte[encryptedResponse.length + 1];
                commandWithResponce[0] = (byte) command;
                System.arraycopy(encryptedResponse, 0, commandWithResponce, 1, encryptedResponse.length);
                return commandWithResponce;
            }
            return Base64.decode(str, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static String convertByteArrayToString(byte[] str) {
        return new String(str);
    }

    public static String convertBytesToBase64(byte[] receivedBytes) {
        return new String(Base64.encode(receivedBytes, Base64.NO_WRAP));
    }

    public static int[] convertBytesToUnsignedIntArray(byte[] array) {
        int[] arrUnsignedValues = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            // Adding 256 before the modulo maps signed bytes to 0..255: -1 gives 255 % 256 = 255,
            // while 5 gives 261 % 256 = 5.
            arrUnsignedValues[i] = (256 + array[i]) % 256;
        }
        return arrUnsignedValues;
    }

    /**
     * Firmware update chunks for BLE data transfer
     * @param dataBytes Byte array of firmware data
     * @param chunkNumber Chunk of the data which is required
     * @param chunkSize Length of the each chunk in bytes
     */
    public static byte[] getRequiredByteArrayChunk(byte[] dataBytes, int chunkNumber, int chunkSize) {
        // Chunk n starts at n * chunkSize and the last chunk is cut to what remains: with 600
        // bytes and size 256, chunk 2 starts at 512 and holds 88 bytes. A start exactly at the end
        // gives an empty array, and one past it a negative size that throws.
        int firstElement = chunkNumber * chunkSize;
        if(firstElement+chunkSize >= dataBytes.length) {
            chunkSize = dataBytes.length-firstElement;
        }

        byte[] dataToSend = new byte[chunkSize];
        int count = 0;
        for (int i = firstElement; i < firstElement+chunkSize; i++) {
            dataToSend[count] = dataBytes[i];
            count++;
        }
        return dataToSend;

    }

    public static String convertToHexString(byte[] dataInBytes) {
        if(dataInBytes == null)
            return "00";
        StringBuilder stringBuilder = new StringBuilder();

        for (byte data : dataInBytes) {
            // Each byte becomes two upper-case hex digits plus a space, so {10,-1} gives "0A FF "
            // with a trailing space.
            stringBuilder.append(String.format("%02X ", data));
        }
        return stringBuilder.toString();
    }

    public static String convertToCommaSeparateString(byte[] data) {
        if (data == null)
            return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i == data.length - 1) {
                sb.append((0xFF) & data[i]);
            } else {
                sb.append((0xFF) & data[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public static int [] extractIds(byte[] bytes) {
        // Bits of bytes[3] map to ids 1 to 8 and bits of bytes[2] to ids 9 to 16, counted from the
        // least significant bit; each clear bit adds its id, in ascending order. bytes[3] = 0xFE
        // with bytes[2] = 0xFF gives {1}. The array needs at least four bytes.
        String secondByteValue = String.format("%8s", Integer.toBinaryString(bytes[3] & 0xFF)).replace(' ', '0');
        String firstByteValue = String.format("%8s", Integer.toBinaryString(bytes[2] & 0xFF)).replace(' ', '0');
        int[] brdIds = new int[secondByteValue.replace("1","").length() + firstByteValue.replace("1","").length()];
        int count = 0, index = 1;
        for (int i = secondByteValue.length() - 1; i >= 0; i--) {
            if("0".equalsIgnoreCase(String.valueOf(secondByteValue.charAt(i)))) {
                brdIds[count] = index;
                count++;
            }
            index++;
        }
        index = 9;
        for (int j = firstByteValue.length() - 1; j >= 0; j--) {
            if("0".equalsIgnoreCase(String.valueOf(firstByteValue.charAt(j)))) {
                brdIds[count] = index;
                count++;
            }
            index++;
        }
        return brdIds;
    }
}
