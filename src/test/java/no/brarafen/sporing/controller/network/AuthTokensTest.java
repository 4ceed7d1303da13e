/*
 * Checks that AuthTokens.getTokens yields null when the access token is blank or the refresh token
 * is empty, and otherwise an AuthToken carrying both values unchanged.
 */
package no.brarafen.sporing.controller.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AuthTokensTest {

    @Test
    public void tokensNeedBothAccessAndRefreshToken() {
        assertNull(new AuthTokens("id", " ", "refresh", "Bearer", 3600).getTokens());
        assertNull(new AuthTokens("id", "access", "", "Bearer", 3600).getTokens());

        AuthToken token = new AuthTokens("id", "access", "refresh", "Bearer", 3600).getTokens();
        assertEquals("access", token.getAccessToken());
        assertEquals("refresh", token.getRefreshToken());
    }
}
