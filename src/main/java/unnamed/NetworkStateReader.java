/*
 * Builds an ordered map describing cellular connectivity from ConnectivityManager and
 * TelephonyManager. It uses the active network if that network is cellular, and otherwise the
 * first cellular network with internet access. From that network it adds roaming, validation and
 * bandwidth, and it always adds the data saver state. With a TelephonyManager it adds the mobile
 * data flag on API 26 and later, and the signal level, dBm and radio technologies on API 28 and
 * later. A SecurityException from telephony calls only leaves those keys out.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class NetworkStateReader {
    /** Collects the cellular network state: availability, capabilities, data saver, mobile data, signal and radio technologies. */
    public static LinkedHashMap getNetworkInfo(ReactApplicationContext context) {
        // The connectivity service is required and getClass throws if it is absent. The phone
        // service is optional: without it dataOn, level and dbm are never added and techs stays
        // empty.
        Object service = context.getSystemService("connectivity");
        service.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) service;

        Object telephonyService = context.getSystemService("phone");
        TelephonyManager telephony = telephonyService instanceof TelephonyManager
            ? (TelephonyManager) telephonyService
            : null;

        // With no active network, defaultCaps stays null and inUse is false.
        Network defaultNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities defaultCaps = defaultNetwork != null
            ? connectivityManager.getNetworkCapabilities(defaultNetwork)
            : null;
        boolean isCellular = defaultCaps != null && defaultCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

        // The default network when it is cellular, otherwise the first cellular network with internet access
        NetworkCapabilities cellularCaps = isCellular ? defaultCaps : null;
        if (!isCellular) {
            // Only reached when the default network is not a cellular one; the
            // first match wins.
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    cellularCaps = caps;
                    break;
                }
            }
        }

        // LinkedHashMap keeps insertion order, so os, inUse and available always come first,
        // followed by the optional keys in the order they are added.
        LinkedHashMap info = MapsKt.linkedMapOf(new Pair[] {
            new Pair("os", "android"),
            new Pair("inUse", isCellular),
            new Pair("available", cellularCaps != null)
        });

        if (cellularCaps != null) {
            // roaming is the inverse of NOT_ROAMING, so a network without that capability reports
            // true.
            info.put("roaming", !cellularCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
            info.put("validated", cellularCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            // Bandwidth keys appear only for positive values; a reported 0 leaves down or up out.
            if (cellularCaps.getLinkDownstreamBandwidthKbps() > 0) {
                info.put("down", cellularCaps.getLinkDownstreamBandwidthKbps());
            }
            if (cellularCaps.getLinkUpstreamBandwidthKbps() > 0) {
                info.put("up", cellularCaps.getLinkUpstreamBandwidthKbps());
            }
        }

        // saver is true only for RESTRICT_BACKGROUND_STATUS_ENABLED; the disabled and whitelisted
        // statuses both give false.
        info.put(
            "saver",
            connectivityManager.getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        );

        if (telephony != null) {
            // Below API 26, or when the call throws SecurityException, dataOn is absent rather
            // than false.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    info.put("dataOn", telephony.isDataEnabled());
                }
            } catch (SecurityException ignore) {}
        }

        List techs = new ArrayList();
        if (telephony != null && Build.VERSION.SDK_INT >= 28) {
            try {
                SignalStrength strength = telephony.getSignalStrength();
                if (strength != null) {
                    List cells = strength.getCellSignalStrengths();
                    cells.getClass();
                    Iterator cellIterator = cells.iterator();
                    while (cellIterator.hasNext()) {
                        Object cell = cellIterator.next();
                        cell.getClass();
                        // A cell type not in this chain maps to null and is skipped. techs keeps
                        // first-seen order with no duplicates.
                        String tech = cell instanceof CellSignalStrengthNr ? "nr"
                            : cell instanceof CellSignalStrengthLte ? "lte"
                            : cell instanceof CellSignalStrengthWcdma ? "wcdma"
                            : cell instanceof CellSignalStrengthTdscdma ? "tdscdma"
                            : cell instanceof CellSignalStrengthGsm ? "gsm"
                            : cell instanceof CellSignalStrengthCdma ? "cdma"
                            : null;
                        if (tech != null && !techs.contains(tech)) {
                            techs.add(tech);
                        }
                    }
                    // level is added only when at least one cell strength is reported.
                    if (!((Collection) cells).isEmpty()) {
                        info.put("level", strength.getLevel());
                    }
                    Iterable atStrength = (Iterable) cells;
                    Collection sameLevel = new ArrayList();
                    Iterator levelIterator = atStrength.iterator();
                    while (levelIterator.hasNext()) {
                        Object cell = levelIterator.next();
                        // The first pass looks only at cells whose level matches the overall
                        // level. It takes the first dBm that is negative and not
                        // Integer.MAX_VALUE, the unavailable marker.
                        if (((CellSignalStrength) cell).getLevel() == strength.getLevel()) {
                            sameLevel.add(cell);
                        }
                    }
                    Iterable sameLevelIter = (Iterable) sameLevel;
                    Collection dbms = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameLevelIter, 10));
                    Iterator dbmIterator = sameLevelIter.iterator();
                    while (dbmIterator.hasNext()) {
                        dbms.add(((CellSignalStrength) dbmIterator.next()).getDbm());
                    }
                    Iterable dbmIter = (Iterable) dbms;
                    Object firstValid = null;
                    Iterator valueIterator = dbmIter.iterator();
                    while (true) {
                        if (!valueIterator.hasNext()) {
                            break;
                        }
                        Object candidate = valueIterator.next();
                        int value = ((Number) candidate).intValue();
                        if (value != Integer.MAX_VALUE && value < 0) {
                            firstValid = candidate;
                            break;
                        }
                    }
                    Integer signalDbm = (Integer) firstValid;
                    // Fallback when no matching-level cell has a usable dBm: the first usable dBm
                    // from any cell. For example, with overall level 3, an LTE cell at level 3
                    // with dBm MAX_VALUE and an NR cell at level 2 with -95, the first pass finds
                    // nothing and the fallback gives -95.
                    if (signalDbm == null) {
                        Iterable strengthIter = (Iterable) cells;
                        Collection allDbms = new ArrayList(CollectionsKt.collectionSizeOrDefault(strengthIter, 10));
                        Iterator allDbmIterator = strengthIter.iterator();
                        while (allDbmIterator.hasNext()) {
                            allDbms.add(((CellSignalStrength) allDbmIterator.next()).getDbm());
                        }
                        Iterator candidateIterator = ((Iterable) allDbms).iterator();
                        while (true) {
                            if (!candidateIterator.hasNext()) {
                                signalDbm = null;
                                break;
                            }
                            Object candidate = candidateIterator.next();
                            int value = ((Number) candidate).intValue();
                            if (value != Integer.MAX_VALUE && value < 0) {
                                signalDbm = (Integer) candidate;
                                break;
                            }
                        }
                    }
                    // dbm is left out when no cell reports a usable value.
                    if (signalDbm != null) {
                        info.put("dbm", signalDbm);
                    }
                }
            } catch (SecurityException ignore) {}
        }

        List techsList;
        if (!techs.isEmpty()) {
            // Sorting and then reversing gives descending alphabetical order. For example, gsm,
            // wcdma and lte become wcdma+lte+gsm. A single tech is copied without reversing.
            Iterable sortedTechs = CollectionsKt.sorted(techs);
            List ordered = (sortedTechs instanceof Collection && ((Collection) sortedTechs).size() <= 1
                ? CollectionsKt.toList(sortedTechs)
                : CollectionsKt.toMutableList(sortedTechs));
            if (!(sortedTechs instanceof Collection) || ((Collection) sortedTechs).size() > 1) {
                Collections.reverse(ordered);
            }
            // A limit of -1 means no truncation, so every tech is joined with a plus sign.
            String joined = CollectionsKt.joinToString(ordered, "+", "", "", -1, "...", null);
            // techs holds one joined string, not one entry per technology.
            techsList = CollectionsKt.listOf(joined);
        } else {
            // An empty list covers no telephony, API below 28, a SecurityException or no
            // recognised cell types.
            techsList = CollectionsKt.emptyList();
        }
        info.put("techs", techsList);
        return info;
    }
}
