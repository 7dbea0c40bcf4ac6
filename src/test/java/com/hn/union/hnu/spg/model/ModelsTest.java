/*
 * Tests that the product, subscription and payment models read their fields from one JSON order
 * string and fall back to null on unparseable input without throwing. They also check that
 * DetailedPayInfo builds a PaymentResultInfo either from its current fields or from its stored
 * JSON. ORDER leaves out productDesc, which then reads as an empty string.
 */
package com.hn.union.hnu.spg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    private static final String ORDER = "{\"payCode\":\"vip_month\",\"cpOrderId\":\"cp-1\",\"platOrderId\":\"p-1\","
            + "\"productName\":\"VIP\",\"productPrice\":\"5.00\",\"productType\":1,\"purchaseTime\":100,"
            + "\"expirationDate\":200,\"subsIsValid\":true,\"subsValid\":true}";

    @Test
    public void modelsReadTheirFieldsFromJson() {
        EPProductInfo product = new EPProductInfo(ORDER);
        assertEquals("vip_month", product.getPayCode());
        assertEquals("5.00", product.getProductPrice());
        assertEquals(1, product.getProductType());
        assertEquals("", product.getProductDesc());
        assertEquals(ORDER.length(), product.getJsonString().length());
        assertTrue(product.toString().contains("productName='VIP'"));

        EPSubscriptionInfo subscription = new EPSubscriptionInfo(ORDER);
        assertEquals(200, subscription.getExpirationDate());
        assertTrue(subscription.isSubsValid());

        PaymentResultInfo result = new PaymentResultInfo(ORDER);
        assertEquals("cp-1", result.getCpOrderId());
        assertEquals(100, result.getPurchaseTime());
        assertTrue(result.isSubsIsValid());
    }

    @Test
    public void detailedPayInfoGivesThePaymentResultFromItsFieldsOrItsJson() {
        DetailedPayInfo order = new DetailedPayInfo(ORDER);
        assertEquals("p-1", order.getPlatOrderId());
        order.setCpOrderId("cp-2");
        // The result from fields reflects the cpOrderId changed by setCpOrderId, but subsIsValid
        // is false even though ORDER says true. getPaymentResultInfoFormJsonObj instead reads the
        // original JSON, so cp-1 and the expiration date 200 come back.
        PaymentResultInfo fromFields = order.getPaymentResultInfo();
        assertEquals("cp-2", fromFields.getCpOrderId());
        assertEquals("VIP", fromFields.getProductName());
        assertFalse(fromFields.isSubsIsValid());
        PaymentResultInfo fromJson = order.getPaymentResultInfoFormJsonObj();
        assertEquals("cp-1", fromJson.getCpOrderId());
        assertEquals(200, fromJson.getExpirationDate());
    }

    @Test
    public void badJsonLeavesTheModelEmptyWithoutAThrow() {
        // Unparseable text leaves the string fields null rather than throwing. This differs from a
        // key missing in valid JSON, which gave "" for productDesc.
        assertNull(new EPProductInfo("not json").getPayCode());
        assertNull(new EPSubscriptionInfo("not json").getPayCode());
        assertNull(new DetailedPayInfo("{").getPayCode());
        // PayInfo's toString lists only payCode and cpOrderId, each in single quotes.
        assertEquals("PayInfo{payCode='gold', cpOrderId='cp-3'}", new PayInfo("gold", "cp-3").toString());
    }
}
