package app.parcel;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import pickuppoints.PickUpPointFeatureItem;
import pickuppoints.PickUpPointModel;

import parcel.detail.PickUpPointAssembler;

public interface PickUpPointDao {

	void insertPoints(List<pickuppoints.PickUpPointModel> points);

	void insertFeatures(List<pickuppoints.PickUpPointFeatureItem> features);

	void deletePoints();

	void deleteFeatures();

	void savePoints(List<PickUpPoint> pickUpPoints);

	void deleteAll();

	List<PickUpPointAssembler> queryPoints(SupportSQLiteQuery query);

	// Bodies of deleteAll and savePoints; the implementation runs them inside a transaction.
	abstract class DefaultImpls {
		/**
		 * Points are deleted first, then features; neither delete has a WHERE clause, so every row
		 * of both tables is removed.
		 */
		public static void deleteAll(PickUpPointDao dao) {
			dao.deletePoints();
			dao.deleteFeatures();
		}

		/**
		 * All points are inserted in one batch before any feature rows. Features then take one
		 * insertFeatures call per point, so an empty list writes nothing.
		 */
		public static void saveWithFeatures(PickUpPointDao dao, List<PickUpPoint> pickUpPoints) {
			List<PickUpPoint> list = pickUpPoints;
			ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

			for (PickUpPoint point : list) {
				models.add(new PickUpPointModel(point));
			}

			dao.insertPoints((List) models);

			for (PickUpPoint point : list) {
				dao.insertFeatures(PickUpPointFeatureItem.Companion.fromPickUpPoint(point));
			}
		}
	}
}
