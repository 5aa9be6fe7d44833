/*
 * Builds SDK request messages for background data fetches and hands each one to
 * BaseService.simpleAPI together with the calling activity. Most methods first mark the matching
 * slot in the activity's serve data as processing, and then send the request, so that the response
 * has a state to complete. Authentication tickets come from ServeSdk, built from either the stored
 * user name or a token passed by the caller. Activity parameters are cast to
 * CIMPInterfaceActivityServeData, so callers must pass an activity that implements it.
 */
package com.solbetor.platform.utils;

import android.app.Activity;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPInterfaceActivityServeData;
import com.solbetor.platform.service.BaseService;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.CheckEligibilityRequest;
import com.solbetor.sdk.wire.GetAccountBalancesRequest;
import com.solbetor.sdk.wire.GetContactsRequest;
import com.solbetor.sdk.wire.GetOffersRequest;
import com.solbetor.sdk.wire.GetSmartPurseDetailsRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.CustomerOfferStatus;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinateType;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinates;

import java.util.List;

public class BackgroundSDKProcessor {

	public static BackgroundSDKProcessor sInstance = new BackgroundSDKProcessor();

	/**
	 * Requests account balances with a ticket built from the serve data's user name. Unlike the
	 * other methods here, it sets no processing state before sending.
	 */
	public static void getCashBackAccountBalances(CIMPBaseActivity activity) {
		BaseService.simpleAPI(activity, new GetAccountBalancesRequest.Builder()
				.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(
						activity.getServeData().getUserName()))
				.AccountType("")
				.build());
	}

	/**
	 * Requests offers with ENROLLED status. useLL picks between the last known device location and
	 * a default-constructed LastKnownLocation, and either one supplies the latitude and longitude
	 * for the request.
	 */
	public static void getSavedAmexOffers(CIMPBaseActivity activity, boolean useLL) {
		AuthenticationTicket authenticationTicket = ServeSdk.sInstance.authenticationTicketProtoWire(
				activity.getServeData().getUserName());

		LocationUtils.LastKnownLocation location;
		if(useLL) {
			location = LocationUtils.sInstance.getLastKnownLocation(false);
		}
		else {
			// get dummy location
			location = new LocationUtils.LastKnownLocation();
		}

		// The chosen location is sent as a CENTER-type coordinate pair.
		GeographicalCoordinates coordinates = new GeographicalCoordinates.Builder()
				.Latitude(location.getLatitude())
				.Longititude(location.getLogitude())
				.Type(GeographicalCoordinateType.CENTER)
				.build();

		// retrieve saved offers
		ServeRequestMessage getOffersRequest = new GetOffersRequest.Builder()
				.Coordinates(coordinates)
				.AuthenticationTicket(authenticationTicket)
				.OfferStatus(CustomerOfferStatus.ENROLLED)
				.build();

		// set saved processing
		activity.getServeData().getmAmexGetOffersSaved().setStateProcessing();
		// The ENROLLED status travels as the request tag, so the response can be matched to the
		// offer status it asked for.
		getOffersRequest.setTag(CustomerOfferStatus.ENROLLED);
		BaseService.simpleAPI(activity, getOffersRequest);
	}

	/**
	 * The cast throws ClassCastException if the activity does not implement
	 * CIMPInterfaceActivityServeData. The processing state is set before the capability check, so
	 * a null or empty list leaves it processing while no request is sent.
	 */
	public static void processChecKCapabilities(String token, Activity activity) {

		CIMPInterfaceActivityServeData serveData = (CIMPInterfaceActivityServeData) activity;

		//Set status to have the activity process the response.
		serveData.getServeData().getCheckCapabilities().setStateProcessing();

		//Get the Capability enumerations associated with capabilities set up for the brand
		List<CapabilityEnum> capabilityList = ServeDataUtils.getCapabilityDetails(activity, serveData.getServeData());

		// if there are capabilities, make the api call
		if(capabilityList != null && capabilityList.size()!= 0) {

			// This ticket is built from the token argument rather than the user name. The device
			// ID fills both the access subscription and the risk management fields.
			BaseService.simpleAPI(activity, new CheckEligibilityRequest.Builder()
					.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(token))
					.EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
					.AccessSubscriptionID(EnvironmentManager.getInstance().getDeviceID())
					.RiskManagementID(EnvironmentManager.getInstance().getDeviceID())
					.Capability(capabilityList)
					.build());

		} 

	}

	/**
	 * Marks contacts as processing, then requests them with a ticket built from the serve data's
	 * user name.
	 */
	public static void processContactDetails(String token, Activity activity) {

		CIMPInterfaceActivityServeData serveData = (CIMPInterfaceActivityServeData) activity;

		//Set status to have the activity process the response.
		serveData.getServeData().getContactsMaintained().setStateProcessing();

		BaseService.simpleAPI(activity, new GetContactsRequest.Builder()
				.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(
						serveData.getServeData().getUserName()))
				.build());

	}

	/**
	 * Marks smart purse details as processing, then requests details for the SmartPurse account
	 * type only.
	 */
	public static void processSmartPurseAccountDetails(String token, Activity activity) {

		CIMPInterfaceActivityServeData serveData = (CIMPInterfaceActivityServeData) activity;

		//Set status to have the activity process the response.
		serveData.getServeData().getSmartPurseAccountDetails().setStateProcessing();

		BaseService.simpleAPI(activity, new GetSmartPurseDetailsRequest.Builder()
				.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(
						serveData.getServeData().getUserName()))
				.AccountTypes(AccountType.SmartPurse)
				.build());

	}

}
