/*
 * Declares storage for GlowDeliveryDetails: insert them, list consignment numbers, and delete by
 * consignment number.
 */
package app.parcel;

import java.util.List;

import app.parcel2.GlowDeliveryDetails;

public interface GlowDao {

	void insert(GlowDeliveryDetails details);

	List<String> getConsignmentNumbers();

	void deleteByConsignmentNumber(String consignmentNumber);
}
