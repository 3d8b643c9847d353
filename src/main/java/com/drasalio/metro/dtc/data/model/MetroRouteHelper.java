/*
 * Plans trips on a metro network held in code: each row of route becomes a list of MetroStation
 * objects, junctions are linked across lines by fixed list indexes, and findPath returns the
 * stations from one named stop to another in routeList. Every findPath call first rebuilds all
 * lists, the adjacency map and the name-keyed weight and distance labels. It then either slices
 * the airport or aqua list directly or runs a queue search that costs one per hop plus a penalty
 * from isLineChange at junctions. The parent chain is reversed into routeList, after which
 * setJunctionDetail retags junction stations and then setPlatformDetail writes a platform text on
 * each stop but the last. Fares read state left by the last trip, airport_fare and aqua_stn_diff,
 * through getAirportFare and getAquaLineFare; all working data sits in public fields that each
 * call overwrites, so one instance serves one search at a time.
 */
package com.drasalio.metro.dtc.data.model;

import android.util.Log;

import c.c.a.a.b.metro.MetroStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class MetroRouteHelper {
    /**
     * Built by initAllStations from the blue, blue-Noida, yellow, red, violet, both green, both
     * brown, magenta and pink lists, in that order. Aqua, grey and airport stations are not in it,
     * and a junction appears once for each of those lines it lies on, so Rajiv Chowk is listed
     * twice.
     */
    public ArrayList<MetroStation> all_stations;
    /**
     * Each line list holds that line's MetroStation objects in the order of its route row, so a
     * list index equals the row index and neighbours differ by one. initStationData replaces every
     * list with new objects on each findPath call, so objects kept from an earlier result are no
     * longer in these lists.
     */
    public ArrayList<MetroStation> blue;
    public ArrayList<MetroStation> blue_noida;
    public ArrayList<MetroStation> yellow;
    public ArrayList<MetroStation> red;
    /**
     * green is filled from the three-station route[6] row with tag GREEN, and green1 from the
     * longer route[5] row with tag GREEN_1; fixed indexes elsewhere, such as green.get(1) or
     * green1.get(19), follow this pairing.
     */
    public ArrayList<MetroStation> green;
    public ArrayList<MetroStation> green1;
    public ArrayList<MetroStation> brown;
    public ArrayList<MetroStation> brown1;
    public ArrayList<MetroStation> voilet;
    public ArrayList<MetroStation> magenta;
    public ArrayList<MetroStation> pink;
    public ArrayList<MetroStation> pink2;
    public ArrayList<MetroStation> aqua;
    public ArrayList<MetroStation> grey;

    public ArrayList<MetroStation> getAll_stations() {
        return all_stations;
    }

    /**
     * Filled by initAirportline rather than from route. Its two ends, NewDelhi and Dwarka Sector -
     * 21, are junctions that share their names with stations on the yellow and blue lists.
     */
    public ArrayList<MetroStation> airpotLine;
    /**
     * Scans the whole list with a case-insensitive name match and returns the last match, or null
     * when no station has the name; it does not stop at the first hit, so each call costs the full
     * list length.
     */
    private MetroStation findMetroStation(String stationName,
                                          ArrayList<MetroStation> lineStations) {
        MetroStation metro = null;
        for (MetroStation stn : lineStations) {
            if (stn.getStationName().equalsIgnoreCase(stationName)) {
                metro = stn;
            }
        }
        return metro;
    }

    /**
     * Adds an adjacency entry for every station of one line and resets its search labels. A plain
     * station links to its neighbours in the same list; a junction links to the stations next to
     * it on every line it serves, picked by fixed index into those lists, so all those lists must
     * already be filled and their order must match route. A junction whose name matches none of
     * the blocks below gets an empty list and could never be left during the search.
     */
    private void initAdjData(ArrayList<MetroStation> list) {

        for (int i = 0; i < list.size(); i++) {

            LinkedList<MetroStation> stations = new LinkedList<>();
            // Plain station: index 0 and the last index get one neighbour each, every other index
            // gets two. Example: blue index 1, Kaushambi, gets index 2 and then index 0.
            if (!list.get(i).isJunction()) {
                if (i == 0) {
                    stations.add(list.get(i + 1));
                } else if (i == (list.size() - 1)) {
                    stations.add(list.get(i - 1));
                } else {
                    stations.add(list.get(i + 1));
                    stations.add(list.get(i - 1));
                }
            } else {

                // Each index below is one step either side of the junction's own position in that
                // list. Yamuna Bank is blue index 7, giving blue 6 and 8, and blue_noida index 16,
                // giving only 15 because it ends that list.
                if ("Yamuna Bank".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue.get(6));
                    stations.add(blue.get(8));
                    stations.add(blue_noida.get(15));
                }

                // Rajiv Chowk sits at blue 12 and yellow 15, so its neighbours are blue 11 and 13
                // and yellow 14 and 16. Inserting or removing a name before these positions in
                // route shifts the right index, and every such number here would have to change
                // with it.
                if ("Rajiv Chowk".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue.get(11));
                    stations.add(blue.get(13));
                    stations.add(yellow.get(14));
                    stations.add(yellow.get(16));
                }

                // Kashmere Gate is the first violet station, so only voilet.get(1) is added for
                // that line, beside two yellow and two red neighbours.
                if ("Kashmere Gate".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(yellow.get(10));
                    stations.add(yellow.get(12));
                    stations.add(red.get(14));
                    stations.add(red.get(16));

                    stations.add(voilet.get(1));
                }
                if ("Mandi House".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue.get(11));
                    stations.add(blue.get(9));
                    stations.add(voilet.get(6));
                    stations.add(voilet.get(4));
                }

                if ("Central Secretariat".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(yellow.get(16));
                    stations.add(yellow.get(18));
                    stations.add(voilet.get(6));
                    stations.add(voilet.get(8));
                }
                // Kirti Nagar and Ashok Park Main each add only green.get(1), the middle of the
                // three-station green list. Inder Lok ends green1, so only green1.get(19) is added
                // for it there.
                if ("Kirti Nagar".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue.get(18));
                    stations.add(blue.get(20));
                    stations.add(green.get(1));
                }
                if ("Inder Lok".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(red.get(19));
                    stations.add(red.get(21));
                    stations.add(green1.get(19));
                }
                if ("Ashok Park Main".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(green1.get(20));
                    stations.add(green1.get(18));
                    stations.add(green.get(1));
                }
                if ("Sikandarpur".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(brown.get(1));
                    stations.add(yellow.get(32));
                    stations.add(yellow.get(34));
                    stations.add(brown1.get(1));
                }
                if ("Kalkaji Mandir".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(magenta.get(7));
                    stations.add(voilet.get(14));
                    stations.add(voilet.get(16));
                    stations.add(magenta.get(9));
                }
                if ("Botanical Garden".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue_noida.get(7));
                    stations.add(blue_noida.get(9));
                    stations.add(magenta.get(1));
                }
                if ("Azadpur".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(pink.get(0));
                    stations.add(pink.get(2));
                    stations.add(yellow.get(4));
                    stations.add(yellow.get(6));

                }
                if ("Netaji Subash Place".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(pink.get(2));
                    stations.add(pink.get(4));
                    stations.add(red.get(22));
                    stations.add(red.get(24));

                }
                if ("Rajouri Garden".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(pink.get(6));
                    stations.add(pink.get(8));
                    stations.add(blue.get(21));
                    stations.add(blue.get(23));

                }
                if ("Hauz Khas".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(magenta.get(12));
                    stations.add(magenta.get(14));
                    stations.add(yellow.get(23));
                    stations.add(yellow.get(25));


                }
                if ("Janak Puri West".equalsIgnoreCase(list.get(i).getStationName())) {
                    stations.add(blue.get(26));
                    stations.add(blue.get(28));
                    stations.add(magenta.get(23));


                }
                if ("Dilli Haat - INA".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(yellow.get(20));
                    stations.add(yellow.get(22));
                    stations.add(pink.get(14));
                    stations.add(pink.get(16));
                }

                if ("Lajpat Nagar".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(voilet.get(10));
                    stations.add(voilet.get(12));
                    stations.add(pink.get(16));
                    stations.add(pink.get(18));
                }

                if ("Karkar Duma".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(blue.get(2));
                    stations.add(blue.get(4));
                    stations.add(pink.get(27));
                    stations.add(pink.get(29));
                }
                if ("Anand Vihar".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(blue.get(1));
                    stations.add(blue.get(3));
                    stations.add(pink.get(26));
                    stations.add(pink.get(28));
                }
                if ("Welcome".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(red.get(11));
                    stations.add(red.get(13));
                    stations.add(pink.get(31));
                    stations.add(pink.get(33));
                }
                if ("Mayur Vihar-I".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(blue_noida.get(13));
                    stations.add(blue_noida.get(15));
                    stations.add(pink.get(20));
                    stations.add(pink.get(22));
                }
                // Dwarka is grey index 0, so grey.get(1) is its only grey neighbour, beside blue
                // 31 and 33.
                if ("Dwarka".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(grey.get(1));
                    stations.add(blue.get(31));
                    stations.add(blue.get(33));
                }
                // NewDelhi and Dwarka Sector - 21 reach into airpotLine, at index 1 and index 4,
                // the stations next to the two airport ends; this is why initStationData fills the
                // airport line before building adjacency.
                if ("NewDelhi".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(airpotLine.get(1));
                    stations.add(yellow.get(13));
                    stations.add(yellow.get(15));
                }
                if ("Dwarka Sector - 21".equalsIgnoreCase(list.get(i).getStationName())) {

                    stations.add(airpotLine.get(4));
                    stations.add(blue.get(39));
                }


            }
            // Labels are keyed by lower-cased name, not by object, so all copies of a junction
            // share one distance and one weight entry. The value -1 marks a station the search has
            // not yet reached.
            adjacentMap.put(list.get(i), stations);
            distance.put(list.get(i).getStationName().toLowerCase(), -1);
            weight.put(list.get(i).getStationName().toLowerCase(), -1);

        }
    }

    /**
     * Builds adjacency for every line, airport included. The order of these calls does not change
     * any neighbour set, since junction lists use fixed indexes, but every list must be filled
     * before the first call.
     */
    private void initAdjDataforAll() {
        initAdjData(blue);
        initAdjData(blue_noida);
        initAdjData(yellow);
        initAdjData(red);
        initAdjData(voilet);
        initAdjData(green);
        initAdjData(green1);
        initAdjData(brown);
        initAdjData(brown1);
        initAdjData(magenta);
        initAdjData(pink);
        initAdjData(aqua);
        initAdjData(grey);
        initAdjData(airpotLine);
    }

    /**
     * Station names per line, one row each, read by initStationData by row index: 0 blue, 1
     * blue-Noida, 2 yellow, 3 red, 4 violet, 5 and 6 the green pair, 7 and 8 the brown pair, 9
     * magenta, 10 pink, 11 aqua, 12 grey. Names are compared ignoring case, so spellings must
     * match the junction tests elsewhere, and positions feed the fixed indexes in initAdjData.
     */
    public String route[][] = {
    /*Blue Line --0*/   {"Vaishali", "Kaushambi", "Anand Vihar", "Karkar Duma", "Preet Vihar", "Nirman Vihar", "Laxmi Nagar", "Yamuna Bank", "Indraprasta", "Pragati Maidan / Supreme Court", "Mandi House", "Barakhamba", "Rajiv Chowk", "RK Ashram Marg", "Jhandewalan", "Karol Bagh", "Rajendra Place", "Patel Nagar", "Shadi Pur", "Kirti Nagar", "Moti Nagar", "Ramesh Nagar", "Rajouri Garden", "Tagore Garden", "Subash Nagar", "Tilak Nagar", "Janak Puri East", "Janak Puri West",
            "Uttam Nagar East", "Uttam Nagar West", "Nawada", "Dwaraka Mor", "Dwarka", "Dwarka Sector - 14", "Dwarka Sector - 13", "Dwarka Sector - 12", "Dwarka Sector - 11", "Dwarka Sector - 10", "Dwarka Sector - 9", "Dwarka Sector - 8", "Dwarka Sector - 21"},
            /*Blue Line (Noida)--1*/{"Noida Electronic City", "Noida Sec-62", "Noida Sec-59", "Noida Sec-61", "Noida Sec-52", "Noida Sec-34", "Noida City Centre", "Golf Course", "Botanical Garden", "Noida Sect 18", "Noida Sect 16", "Noida Sect 15", "New Ashok Nagar", "Mayur Vihar Ext", "Mayur Vihar-I", "Akshardham", "Yamuna Bank"},
            /*Yellow Line--2*/  {"Samaypur Badli", "Rohini Sector 18-19", "Haiderpur Badli Mor", "Jahangirpuri", "Adarsh Nagar", "Azadpur", "Model Town", "Guru Tegh Bahadur(GTB) Nagar", "Viswavidyalaya", "Vidhan Sabha", "Civil Lines", "Kashmere Gate", "Chandni Chowk", "Chawri Bazar", "NewDelhi", "Rajiv Chowk", "Patel Chowk", "Central Secretariat", "Udyog Bhawan",
                "Lok Kalyan Marg", "Jorbagh", "Dilli Haat - INA", "AIIMS", "Green Park", "Hauz Khas", "MalviaNagar", "Saket", "Qutab Minar", "Chhattarpur", "Sultanpur", "Ghotorni", "Arjan Garh", "Gurudronacharya", "Sikandarpur", "MG Road", "IFFCO Chowk", "Huda City Centre"},
            /*Red Line - 3*/    {"Shaheed Sthal (New Bus Adda)", "Hindon River", "Arthala", "Mohan Nagar", "Shyam Park", "Major Mohit Sharma Rajender Nagar", "Raj Bagh", "Shahid Nagar", "Dilshad Garden", "Jhil mil", "Mansrover park", "Shahdara", "Welcome", "Seelam Pur", "Shastri Park", "Kashmere Gate", "Tis Hazari", "Pul Bangash", "Pratap Nagar", "Shastri Nagar", "Inder Lok", "Kanhaiya Nagar", "Keshav Puram", "Netaji Subash Place", "Kohat Enclave", "Pitam Pura", "RohiniEast", "Rohini West", "Rithala"},

            /*Violet Line--4*/  {"Kashmere Gate", "Lal Quila/ Red Fort", "Jama Masjid", "Delhi Gate", "ITO", "Mandi House", "Janpath", "Central Secretariat", "Khan Market", "Jawahar Lal Nehru Stadium / JLN", "Jangpura", "Lajpat Nagar", "Moolchand", "Kailash Colony", "Nehru Place", "Kalkaji Mandir", "Govindpuri", "Harkesh Nagar Okhla", "Jasola-Apollo", "Sarita Vihar", "Mohan Estate", "Tuglakabad", "Badarpur", "Sarai", "NHPC Chowk", "Mewala Maharajpur", "Sector-28", "Badkal Mor", "Faridabad old", "Neelam Chowk Ajronda", "Bata Chowk", "ESCORT MUJESAR", "Sant Surdas (Sihi)", "Raja Nahar Singh(Ballabgarh)"},
            /*Green Line--5 */  {"Brigadier Hoshiyar Singh", "Bahadurgarh City", "Pandit Shree Ram Sharma", "Tikri Border", "Tikri Kalan", "Ghevra Metro station", "Mundka Industrial Area (MIA)", "Mundka", "Rajdhani Park", "Nangloai Rly. Station", "Nangloai", "Surajmal Stadium", "Udyog Nagar", "Peera Garhi", "Paschim Vihar (West)", "Paschim Vihar (East)", "Madi Pur", "Shivaji Park", "Punjabi Bagh", "Ashok Park Main", "Inder Lok"},
            /*Green Line Branch--6*/{"Ashok Park Main", "Satguru Ram Singh Marg", "Kirti Nagar"},
            /*Brown Line*/      {"Sikandarpur", "DLF_Sikanderpur", "DLF_Phase 2", "DLF_Belvedere Towers", "DLF_Cyber City", "DLF_Moulsari Avenue", "DLF_Phase 3"},
            /*Brown Line Branch*/{"Sikandarpur", "Phase-1", "Sector 42-43", "Sector 53-54", "Sector 54 Chowk", "Sector 55-56"},

            /*Magneta Line*/    {"Botanical Garden", "Okhla Bird Sanctuary", "Kalindi Kunj", "Jasola Vihar Shaheen Bagh", "Okhla Vihar", "Jamia Milia Islamia", "Sukhdev Vihar", "Okhla NSIC", "Kalkaji Mandir", "Nehru Enclave", "Greater Kailash", "Chirag Delhi", "Panchsheel Park", "Hauz Khas", "IIT Delhi", "RK Puram", "Munirka", "Vasant Vihar", "Shankar Vihar", "Terminal 1 IGI Airport", "Sadar Bazaar Cantonment", "Palam", "Dashrath Puri", "Dabri Mor", "Janak Puri West",},

            /*Pink Line*/       {"Majlis Park", "Azadpur", "Shalimar Bagh", "Netaji Subash Place", "Shakurpur", "Punjabi Bagh West", "ESI Basai Darapur", "Rajouri Garden", "Mayapuri",
                "Naraina Vihar", "Delhi Cantt", "Durgabai Deshmukh South Campus", "Sir Vishweshwaraiah Moti Bagh", "Bhikaji Cama Place", "Sarojini Nagar", "Dilli Haat - INA", "South Extension", "Lajpat Nagar", "Vinobapuri", "Ashram", "Sarai Kale Khan - Nizamuddin", "Mayur Vihar-I", "Mayur Vihar Pocket-1", "Trilokpuri Sanjay Lake", "East Vinod Nagar - Mayur Vihar-II", "Mandawali - West Vinod Nagar","I.P. Extension", "Anand Vihar", "Karkar Duma", "Karkarduma Court", "Krishna Nagar", "East Azad Nagar",  "Welcome", "Jaffrabad", "Maujpur - Babarpur", "Gokulpuri", "Johri Enclave", "Shiv Vihar"},

            /*Agua Line*/    {"Noida Sector 51", "Noida Sector 50", "Noida Sector 76", "Noida Sector 101", "Noida Sector 81", "NSEZ", "Noida Sector 83", "Noida Sector 137", "Noida Sector 142", "Noida Sector 143", "Noida Sector 144", "Noida Sector 145", "Noida Sector 146", "Noida Sector 147", "Noida Sector 148", "Knowledge Park II", "Pari Chowk", "Alpha 1", "Delta 1", "GNIDA Office","Depot"},
            /*GrayLine*/ {"Dwarka", "Nangli", "Najafgarh"}};

    /**
     * Tag stored on each MetroStation; the search compares tags to spot a change of line, and
     * setPlatformDetail uses it to pick the list and direction text.
     */
    public enum Line {BLUE, BLUE_NOIDA, RED, YELLOW, GREEN, GREEN_1, VIOLET, BROWN, BROWN_1, AIRPORT, MAGENTA, PINK, PINK2, AQUA, GREY}

    public String airport_route[] = {};
    /**
     * Extra cost of passing through mStation when arriving from stnBefore and leaving to stnAfter.
     * It is 0 at Yamuna Bank and whenever either side is null, as for the source whose parent is
     * null; 110 when mStation is a junction and either side is on the airport line; 10 when it is
     * a junction and the two sides carry different tags; 0 otherwise. Example: Barakhamba (blue)
     * through Rajiv Chowk to NewDelhi (yellow) adds 10 at Rajiv Chowk.
     */
    private int isLineChange(MetroStation stnAfter, MetroStation stnBefore, MetroStation mStation) {
        Log.d("linechange", "linechnage is Called at :" + mStation + "before:" + stnBefore + "after:" + stnAfter);
        if ("Yamuna Bank".equalsIgnoreCase(mStation.getStationName())) {
            Log.d("linechange", "no change at Yamuna Bank");
            return 0;
        }

        if (stnAfter == null || stnBefore == null) {
            return 0;
        }

        if (mStation.isJunction()) {
                // The airport penalty is charged even when both sides carry the same tag. Example:
                // Chawri Bazar (yellow) through NewDelhi to Shivaji Stadium (airport) adds 110, so
                // the search uses the airport line only when no cheaper route exists.
                if (stnAfter.getLine() == Line.AIRPORT||stnBefore.getLine()==Line.AIRPORT)
                {
                    return 110;
                }
            }

        if (mStation.isJunction() && stnAfter.getLine() != stnBefore.getLine()) {
            Log.d("linechange", "linechnage is required at :" + mStation + "befoe:" + stnBefore + "after:" + stnAfter);
            return 10;
        }
        return 0;
    }

    /**
     * Retags the junction stations in routeList so each shows the line actually ridden. Going blue
     * to blue-Noida, or between the two green tags, clears the junction flag. A junction at the
     * start takes the next station's tag, and one further on takes the previous station's tag,
     * except NewDelhi, Ashok Park Main and Inder Lok. These are the shared list objects, so the
     * changes stay on them until initStationData rebuilds the lists.
     */
    private void setJunctionDetail() {
        int i;
        // Stops one short of the end because each step reads the next station; the last station is
        // handled after the loop.
        for (i = 0; i < routeList.size() - 1; i++) {

            if (routeList.get(i).isJunction()) {
                if (routeList.get(i).getLine() == Line.BLUE && routeList.get(i + 1).getLine() == Line.BLUE_NOIDA) {
                    routeList.get(i).setJunction(false);
                } else if (routeList.get(i).getLine() == Line.BLUE_NOIDA && routeList.get(i + 1).getLine() == Line.BLUE) {
                    routeList.get(i).setJunction(false);
                } else if (routeList.get(i).getLine() == Line.GREEN && routeList.get(i + 1).getLine() == Line.GREEN_1) {
                    routeList.get(i).setJunction(false);
                } else if (routeList.get(i).getLine() == Line.GREEN_1 && routeList.get(i + 1).getLine() == Line.GREEN) {
                    routeList.get(i).setJunction(false);
                }
                // The junction test for this station ran before any flag was cleared above, so a
                // station cleared in this pass still gets its tag set here.
                if (i == 0) {
                    routeList.get(i).setLine(routeList.get(i + 1).getLine());

                }
              // NewDelhi, Ashok Park Main and Inder Lok keep the tag of the list their object came
              // from when they are not first.
              if (i>0&&!routeList.get(i).getStationName().equalsIgnoreCase("NewDelhi")&&
              !routeList.get(i).getStationName().equalsIgnoreCase("Ashok Park Main")
              &&!routeList.get(i).getStationName().equalsIgnoreCase("Inder Lok")){
                    routeList.get(i).setLine(routeList.get(i - 1).getLine());
                }
            }
        }

        // After the loop i is the last index. A final Inder Lok is tagged GREEN_1; any other final
        // junction except NewDelhi takes the previous station's tag unless that tag is AIRPORT.
        // Both tests read routeList.get(i), so routeList must not be empty here.
        if(routeList.get(i).isJunction()&&i==routeList.size()-1&&
                routeList.get(i).getStationName().equalsIgnoreCase("Inder Lok"))
        {
            routeList.get(i).setLine(Line.GREEN_1);
        }
        else if(routeList.get(i).isJunction()&&i==routeList.size()-1&&!routeList.get(i).getStationName().equalsIgnoreCase("NewDelhi")&&
        !routeList.get(i).getStationName().equalsIgnoreCase("Inder Lok")){
            if (routeList.get(i-1).getLine()!=Line.AIRPORT) {
                routeList.get(i).setLine(routeList.get(i-1).getLine());
            }
        }
    }

    /**
     * Writes a platform and direction text on every station of routeList except the last, which
     * the loop never visits. On a plain stretch, where a station and the next share a tag and the
     * station is not a junction, direction comes from comparing the two indexes in that line's
     * list. At junctions and where the tag changes, the text is chosen from the station's name and
     * the next station's tag and name.
     */
    private void setPlatformDetail() {
        int i = 0;
        while (i < routeList.size() - 1) {

            if (routeList.get(i).getLine() == routeList.get(i + 1).getLine() && !routeList.get(i).isJunction()) {
                if (routeList.get(i).getLine() == Line.BLUE) {
                    // Blue and blue-Noida test with less-than: a rising index gives Platform 2.
                    // Example: blue index 3 to index 4 sets Platform 2, and index 4 to 3 sets
                    // Platform 1.
                    if (blue.indexOf(routeList.get(i)) < blue.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Vaishali");
                    }
                } else if (routeList.get(i).getLine() == Line.BLUE_NOIDA) {
                    if (blue_noida.indexOf(routeList.get(i)) < blue_noida.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Noida City Centre");
                    }
                } else if (routeList.get(i).getLine() == Line.RED) {
                    // Red and the lines after it test with greater-than, so a falling index picks
                    // the first text. Example: red index 10 to index 9 sets Platform 2.
                    if (red.indexOf(routeList.get(i)) > red.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Dilshad Garden");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Rithala");
                    }
                } else if (routeList.get(i).getLine() == Line.YELLOW) {
                    if (yellow.indexOf(routeList.get(i)) > yellow.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                    }
                } else if (routeList.get(i).getLine() == Line.GREEN) {
                    if (green.indexOf(routeList.get(i)) > green.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Ashok Park Main");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Kirti Nagar");
                    }
                } else if (routeList.get(i).getLine() == Line.GREEN_1) {
                    if (green1.indexOf(routeList.get(i)) > green1.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Mundka");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Inder Lok");
                    }
                } else if (routeList.get(i).getLine() == Line.VIOLET) {
                    if (voilet.indexOf(routeList.get(i)) > voilet.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Kashmere Gate");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Escorts Mujesar");
                    }
                } else if (routeList.get(i).getLine() == Line.BROWN) {
                    if (brown.indexOf(routeList.get(i)) > brown.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Sikandarpur");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Phase 3");
                    }
                } else if (routeList.get(i).getLine() == Line.BROWN_1) {
                    if (brown1.indexOf(routeList.get(i)) > brown1.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Sikandarpur");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Sector 55/56");
                    }
                } else if (routeList.get(i).getLine() == Line.MAGENTA) {
                    if (magenta.indexOf(routeList.get(i)) > magenta.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Botanical Garden");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Janak Puri West");
                    }
                } else if (routeList.get(i).getLine() == Line.PINK) {
                    if (pink.indexOf(routeList.get(i)) > pink.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Majlis Park");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Shiv Vihar");
                    }
                } else if (routeList.get(i).getLine() == Line.PINK2) {
                    if (pink2.indexOf(routeList.get(i)) > pink2.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Trilokpuri Sanjay Lake");
                    } else {
                        routeList.get(i).setPlatform("Platform 1 / Towards Shiv Vihar");
                    }
                } else if (routeList.get(i).getLine() == Line.AIRPORT) {
                    // On the airport line a falling index means travel toward NewDelhi, which is
                    // index 0 of airpotLine.
                    if (airpotLine.indexOf(routeList.get(i)) > airpotLine.indexOf(routeList.get(i + 1))) {
                        routeList.get(i).setPlatform("Platform 2 / Towards New Delhi");
                    } else {
                         routeList.get(i).setPlatform("Platform 1 / Towards Dwarka Sector - 21");
                    }
                }


            } else {


                // Reached at junctions and where the tag changes. Each block matches the station
                // name, uses the next station's tag to choose the line and its name to choose the
                // direction; a station matching no block gets no text in this pass.
                if ("Rajiv Chowk".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.BLUE_NOIDA || routeList.get(i + 1).getLine() == Line.BLUE) {
                        // Barakhamba is the blue neighbour on the Vaishali side, so it selects
                        // Platform 3; any other blue or blue-Noida next station gets Platform 4.
                        if ("Barakhamba".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Vaishali/Noida City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("NewDelhi".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }
                }
                if ("Kashmere Gate".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.RED) {
                        if ("Shastri Park".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Dilshad Garden");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Rithala");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Civil Lines".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }
                    // Kashmere Gate starts the violet list, so leaving on violet can go one way
                    // only and needs no name test.
                    if (routeList.get(i + 1).getLine() == Line.VIOLET) {

                        routeList.get(i).setPlatform("Platform 5 / Towards Escorts Mujesar");

                    }
                }
                if ("Mandi House".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.BLUE_NOIDA || routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Pragati Maidan / Supreme Court".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali/Noida City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.VIOLET) {
                        if ("ITO".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Kashmere Gate");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Escorts Mujesar");
                        }
                    }
                }
                if ("Central Secretariat".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Patel Chowk".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.VIOLET) {
                        if ("Janpath".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Kashmere Gate");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Escorts Mujesar");
                        }
                    }
                }
                if ("Kirti Nagar".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Shadi Pur".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {

                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali/Noida City Centre");

                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }

                    // On the green side only the next name Satguru Ram Singh Marg is matched; a
                    // green-tagged next station with any other name gets no text here.
                    if ((routeList.get(i + 1).getLine() == Line.GREEN_1 || routeList.get(i + 1).getLine() == Line.GREEN) && "Satguru Ram Singh Marg".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {

                        routeList.get(i).setPlatform("Platform 3 / Towards Inder Lok");

                    }
                }
                if ("Inder Lok".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.RED) {
                        if ("Kanhaiya Nagar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Rithala");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dilshad Garden");
                        }
                    }

                    if (routeList.get(i + 1).getLine() == Line.GREEN_1 || routeList.get(i + 1).getLine() == Line.GREEN) {
                        routeList.get(i).setPlatform("Platform 4 / Towards BRIGADIER Hoshiyar Singh");
                    }
                }
                if ("Ashok Park Main".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.GREEN) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Inder Lok/Kirti Nagar");
                    }

                    // This if/else runs after the GREEN test above and sets the text in every
                    // case, so the final value is Platform 1 only when the next station is tagged
                    // GREEN_1 and is not Inder Lok; otherwise it is Platform 2.
                    if (routeList.get(i + 1).getLine() == Line.GREEN_1 && !routeList.get(i + 1).getStationName().equalsIgnoreCase("Inder Lok")) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Mundka");
                    } else {
                        routeList.get(i).setPlatform("Platform 2 / Towards Inder Lok/Kirti Nagar");
                    }
                }
                if ("Sikandarpur".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Gurudronacharya".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.BROWN_1 || routeList.get(i + 1).getLine() == Line.BROWN) {
                        // Both brown lists start at Sikandarpur, so one text covers leaving on
                        // either of them.
                        routeList.get(i).setPlatform("Platform 3 / Towards Rapid Metro");
                    }
                }
                if ("Kalkaji Mandir".equalsIgnoreCase(routeList.get(i).getStationName())) {


                    if (routeList.get(i + 1).getLine() == Line.VIOLET) {
                        if ("Govindpuri".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Escorts Mujesar");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Kashmere Gate");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.MAGENTA) {
                        if ("Okhla NSIC".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Botanical Garden");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Janak Puri West");
                        }
                    }
                }
                if ("Hauz Khas".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Green Park".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.MAGENTA) {
                        if ("Panchsheel Park".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Botanical Garden");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Janak Puri West");
                        }
                    }

                }
                if ("Janak Puri West".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Uttam Nagar East".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali");
                        }
                    }
                    // Janak Puri West ends the magenta list, so leaving on magenta is always
                    // toward Botanical Garden.
                    if (routeList.get(i + 1).getLine() == Line.MAGENTA) {

                        routeList.get(i).setPlatform("Platform 3 / Towards Botanical Garden");
                    }

                }
                if ("Botanical Garden".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.BLUE_NOIDA) {
                        if ("Golf Course".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Noida City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    // Botanical Garden starts the magenta list, so one text covers leaving on
                    // magenta.
                    if (routeList.get(i + 1).getLine() == Line.MAGENTA) {

                        routeList.get(i).setPlatform("Platform 4 / Towards Janak Puri West");

                    }
                }
                if ("Azadpur".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Model Town".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Shalimar Bagh".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Mayur Vihar Pocket-1");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        }
                    }
                }

                if ("Netaji Subash Place".equalsIgnoreCase(routeList.get(i).getStationName())) {
                    if (routeList.get(i + 1).getLine() == Line.RED) {
                        if ("Kohat Enclave".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Rithala");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dilshad Garden");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Shakurpur".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Durgabai Deshmukh South Campus");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        }
                    }

                }
                if ("Rajouri Garden".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Ramesh Nagar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali/Noida City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Mayapuri".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Durgabai Deshmukh South Campus");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        }
                    }
                }
                // Yamuna Bank ends blue_noida, so any blue-Noida next station means heading into
                // that line; on blue, Laxmi Nagar is the neighbour on the Vaishali side.
                if ("Yamuna Bank".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Laxmi Nagar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Vaishali");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.BLUE_NOIDA) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Noida City Centre");
                    }
                }


                if ("Dilli Haat - INA".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("AIIMS".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Sarojini Nagar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Mayur Vihar Pocket-1");
                        }
                    }
                }

                if ("Lajpat Nagar".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.VIOLET) {
                        if ("Moolchand".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Raja Nahar Singh");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Kashmere Gate");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("South Extension".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Mayur Vihar Pocket-1");
                        }
                    }
                }
                if ("Karkar Duma".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Anand Vihar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Karkarduma Court".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Shiv Vihar");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        }
                    }
                }
                if ("Anand Vihar".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Kaushambi".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Vaishali");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("I.P. Extension".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Shiv Vihar");
                        }
                    }
                }
                if ("Welcome".equalsIgnoreCase(routeList.get(i).getStationName())) {


                    if (routeList.get(i + 1).getLine() == Line.RED) {
                        if ("Shahdara".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Shaheed Sthal (New Bus Adda)");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Rithala");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("East Azad Nagar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        } else {
                            routeList.get(i).setPlatform("Platform 3 / Towards Shiv Vihar");
                        }
                    }
                }
                if ("Mayur Vihar-I".equalsIgnoreCase(routeList.get(i).getStationName())) {

                    if (routeList.get(i + 1).getLine() == Line.BLUE_NOIDA) {
                        if ("Mayur Vihar Ext".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Noida Electronic City");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka");
                        }
                    }
                    if (routeList.get(i + 1).getLine() == Line.PINK) {
                        if ("Mayur Vihar Pocket-1".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 3 / Towards Shiv Vihar");
                        } else {
                            routeList.get(i).setPlatform("Platform 4 / Towards Majlis Park");
                        }
                    }
                }
                if ("Dwarka".equalsIgnoreCase(routeList.get(i).getStationName())) {


                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        if ("Dwaraka Mor".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 1 / Towards Noida Electronic City");
                        } else {
                            routeList.get(i).setPlatform("Platform 2 / Towards Dwarka Sector-21");
                        }
                    }
                    // Dwarka starts the grey list, so leaving on grey needs no name test.
                    if (routeList.get(i + 1).getLine() == Line.GREY) {

                        routeList.get(i).setPlatform("Platform 5 / Towards Najafgarh");

                    }
                }
                if ("NewDelhi".equalsIgnoreCase(routeList.get(i).getStationName())) {


                    if (routeList.get(i + 1).getLine() == Line.YELLOW) {
                        if ("Chawri Bazar".equalsIgnoreCase(routeList.get(i + 1).getStationName())) {
                            routeList.get(i).setPlatform("Platform 2 / Towards Samaypur Badli");
                        } else {
                            routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                        }
                    }

                    if (routeList.get(i + 1).getLine() == Line.AIRPORT) {
                        routeList.get(i).setPlatform("Platform 2 / Towards Dwarka Sector-21");
                    }
                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Huda City Centre");
                    }

                }
                // Taken only when at least two stations follow in routeList, because of the i <
                // size - 2 test; with exactly one station after it, no text is set here.
                if ("Dwarka Sector - 21".equalsIgnoreCase(routeList.get(i).getStationName()) && i<routeList.size()-2) {


                    if (routeList.get(i + 1).getLine() == Line.BLUE) {
                        routeList.get(i).setPlatform("Platform 1 / Towards Vaishali / Noida City Centre");

                    }


                    if (routeList.get(i + 1).getLine() == Line.AIRPORT) {
                        routeList.get(i).setPlatform("Platform 3 / Towards New Delhi");
                    }


                }
            }


            i++;
        }
    }


    /**
     * The findPath result, src first. findPath starts a new one on every call.
     */
    public ArrayList<MetroStation> routeList;
    /**
     * Returns the stations from src to dst, or null when either name is null or unknown. Trips
     * along the airport line and trips within aqua fill routeList directly. A trip between aqua
     * and any other line returns routeList with nothing added. All other trips use the weighted
     * search below. The result is the routeList field itself. Every call first rebuilds the
     * stations, the graph and the labels, which the last search changed, and starts a new routeList.
     */
    public ArrayList<MetroStation> findPath(String src, String dst) {
        initStationData();
        routeList = new ArrayList<>();
        if (src == null || dst == null) {
            return null;
        }
        // getMetroStations searches the lines in a fixed order, so for a junction name these are
        // the first matching line's objects; Rajiv Chowk, for example, comes from blue, not
        // yellow.
        MetroStation srcStn = getMetroStations(src);
        MetroStation dStn = getMetroStations(dst);
        if (null == srcStn || null == dStn) {
            return null;
        } else {


            // When both names are on the airport line, which includes the junctions NewDelhi and
            // Dwarka Sector - 21, the trip runs along that line alone, even if another route
            // through the network exists.
            if (findMetroStation(src, airpotLine) != null && findMetroStation(dst, airpotLine) != null) {
                Log.d("rohan", "Airport route");

                if (airpotLine.indexOf(srcStn) < airpotLine.indexOf(dStn)) {
                    int airpot_src = airpotLine.indexOf(srcStn);
                    int airport_dst = airpotLine.indexOf(dStn);

                    Log.d("rohan", "Airport index src:" + airpot_src + "dest:" + airport_dst);
                    // Example: NewDelhi at index 0 to IGI Airport (T-3) at index 4 adds indexes 0
                    // to 4 and prices 4 stops, which airportfare turns into 60.
                    for (int i = airpot_src; i <= airport_dst; i++) {
                        routeList.add(airpotLine.get(i));
                    }
                    // airport_fare keeps this value until the next airport trip;
                    // getAirportFare(500) returns it.
                    airport_fare = Integer.toString(airportfare(airport_dst - airpot_src));
                } else {
                    int airpot_src = airpotLine.indexOf(srcStn);
                    int airport_dst = airpotLine.indexOf(dStn);

                    Log.d("rohan", "Airport index src:" + airpot_src + "dest:" + airport_dst);
                    // Going the other way the loop counts down, so routeList still starts at src,
                    // and the stop count stays positive as src index minus dst index.
                    for (int i = airpot_src; i >= airport_dst; i--) {
                        routeList.add(airpotLine.get(i));
                    }
                    airport_fare = Integer.toString(airportfare(airpot_src - airport_dst));
                }
                setPlatformDetail();
                return routeList;
            }


            // Aqua stations have no junctions, so a trip that starts or ends on aqua but not both
            // ends with an empty routeList rather than null.
            if ((srcStn.getLine() == Line.AQUA && dStn.getLine() != Line.AQUA) || (srcStn.getLine() != Line.AQUA && dStn.getLine() == Line.AQUA)) {

                return routeList;
            }

            // When both names are aqua stations this call fills routeList with the stretch between
            // them, and the trip ends here without the weighted search.
            if (isSrcDstSameline(src, dst, true))
                return routeList;
            // A trip from a station to itself is that station alone.
            if (srcStn.equals(dStn)) {
                routeList.add(srcStn);
                return routeList;
            }
            //Apply Dijkstra/bfs
            Map<MetroStation, MetroStation> parent = new HashMap<>();
            // Label-correcting search: a station is queued again each time its weight improves, so
            // it may be processed more than once, and the loop ends only when no weight can be
            // lowered. parent is keyed by object, while weight and distance are keyed by
            // lower-cased name.
            queue.add(srcStn);
            // src starts at 0 for both labels; every other name was reset to -1 by initAdjData
            // during the rebuild.
            distance.put(src.toLowerCase(), 0);
            weight.put(src.toLowerCase(), 0);
            parent.put(srcStn, null);
            while (!queue.isEmpty()) {
                MetroStation u = queue.remove();
                // For a junction the neighbours span every line it serves, since initAdjData gave
                // each copy the full set.
                LinkedList<MetroStation> adj_list = adjacentMap.get(u);
                Log.d("rohan", "##########");
                for (MetroStation st : adj_list) {


                    Log.d("rohan", "MetroStation st: " + st.getStationName());

                    // A step costs 1 plus isLineChange for u between its parent and st; st is
                    // skipped when it already has a weight no greater than that. Example: if Rajiv
                    // Chowk, reached from Barakhamba, has weight 5, NewDelhi would get 5 + 1 + 10
                    // = 16.
                    if (weight.get(st.getStationName().toLowerCase()) != -1 && weight.get(st.getStationName().toLowerCase()) <= weight.get(u.getStationName().toLowerCase()) + 1 +
                            isLineChange(st, parent.get(u), u)) {
                        continue;
                    }
                    weight.put(st.getStationName().toLowerCase(), weight.get(u.getStationName().toLowerCase()) + 1 +
                            isLineChange(st, parent.get(u), u));
                    // This counts hops along the chain whose weight was accepted, which need not
                    // be the fewest hops.
                    distance.put(st.getStationName().toLowerCase(), distance.get(u.getStationName().toLowerCase()) + 1);
                    queue.add(st);
                    // parent keeps only the latest improving predecessor, so the chain read back
                    // later follows the cheapest weights found.
                    parent.put(st, u);
                }
                Log.d("rohan", "*******");
            }

            // Reads the chain back from dst. Example: a chain src A, then B, then dst C gives len
            // 2, a path of size 3 holding C, B, A, and after the reversal below a routeList of A,
            // B, C.
            MetroStation f = parent.get(dStn);
            // len counts the parent links from dst back to src; dst must have been reached.
            int len = 0;
            for (MetroStation p = f; p != null; p = parent.get(p)) {
                len++;
            }
            // One slot for each station on the chain: len parent links plus dst itself.
            path = new MetroStation[len + 1];
            System.out.println(len);
            path[0] = dStn;
            path[1] = f;
            int i = 2;


            // Fills path from index 2 with the rest of the chain toward src; the i >= len + 1 test
            // keeps writes inside the array.
            while (f != null) {
                f = parent.get(f);
                if (f == null) {
                    continue;
                }
                if (i >= len + 1) {
                    break;
                } else {
                    path[i] = f;
                }

                i++;
            }
            Log.d("rohan", "path is: " + "" + path);
            // Walks path from the end, which holds src, so routeList runs from src; it stops once
            // it adds the station named dst.
            for (int count = path.length - 1; count >= 0; count--) {
                if (path[count] != null && path[count].getStationName().equalsIgnoreCase(dst)) {
                    routeList.add(path[count]);
                    break;
                } else {
                    routeList.add(path[count]);
                }

            }
            for (MetroStation m : routeList) {
                if (m != null) {
                    Log.d("rohan", "path is: " + "" + m.getStationName());
                }
            }
            // Order matters: setPlatformDetail reads the tags and junction flags that
            // setJunctionDetail has just rewritten.
            setJunctionDetail();
            setPlatformDetail();
            setJunctionColor();
        }

        return routeList;
    }

    public String airport_fare="0";
    /**
     * Fare by number of stops along the airport line: 1 gives 20, 2 gives 40, 3 gives 50, 4 and 5
     * give 60, and any other count, including 0 for a trip to the same station, gives 0.
     */
    private int airportfare(int stops) {
        if (stops==1)
        {
            return 20;
        }
        else
        if (stops==2)
        {
            return 40;
        }
        else  if (stops==3)
        {
            return 50;
        }
        else if (stops==4)
        {
            return 60;
        }
        else if (stops==5)
        {
            return 60;
        }
        else  return 0;
    }
    private void setJunctionColor()
    {

    }
    /**
     * 500 is a marker meaning the fare of the last airport trip found by findPath, kept as a
     * string and "0" until such a trip is made; any other value is taken as a stop count and
     * priced by airportfare, so 3 returns "50".
     */
    public String getAirportFare(int stations)
    {
        if (stations==500) {
            return airport_fare;
        }
            else
            return Integer.toString(airportfare(stations));
    }

    /**
     * Parent chain of the last weighted search, with dst at index 0 and src at the end; replaced
     * on each such search.
     */
    public MetroStation[] path;
    /**
     * Maps each station object to its neighbours, as built by initAdjData; the search reads it to
     * expand each queued station.
     */
    public Map<MetroStation, LinkedList<MetroStation>> adjacentMap = new HashMap<>();
    /**
     * Hop count per lower-cased name along the accepted chain, -1 until the station is reached.
     */
    public Map<String, Integer> distance = new HashMap<>();
    /**
     * Work queue of the search; findPath's loop runs until it is empty, so it starts empty on the
     * next call.
     */
    public Queue<MetroStation> queue = new LinkedList<>();
    /**
     * Cost per lower-cased name, one per hop plus isLineChange penalties, -1 until reached; the
     * search compares these to decide whether a neighbour should be updated and queued again.
     */
    public Map<String, Integer> weight = new HashMap<>();

    /**
     * Adds the airport line in travel order, with only the two end stations flagged as junctions.
     * It appends, so airpotLine must have just been created, as initStationData does.
     */
    private void initAirportline() {
        airpotLine.add(new MetroStation("NewDelhi", Line.AIRPORT, true));
        airpotLine.add(new MetroStation("Shivaji Stadium", Line.AIRPORT, false));
        airpotLine.add(new MetroStation("Dhaula Kuan", Line.AIRPORT, false));
        airpotLine.add(new MetroStation("Delhi Aerocity", Line.AIRPORT, false));
        airpotLine.add(new MetroStation("IGI Airport (T-3)", Line.AIRPORT, false));
        airpotLine.add(new MetroStation("Dwarka Sector - 21", Line.AIRPORT, true));
    }

    /**
     * Builds all data at once, so getMetroStations, getStationLine and the other lookups work
     * before any findPath call.
     */
    public MetroRouteHelper() {

        initStationData();
        this.routeList = new ArrayList<>();

    }

    /**
     * Creates every line list anew from route, flagging a station as a junction when its name is
     * in that row's set of shared names. It then fills the airport line, builds adjacency and
     * labels, and collects all_stations; this order is needed because initAdjData reads other
     * lines, airport included, by index.
     */
    private void initStationData() {
        blue = new ArrayList<>();
        blue_noida = new ArrayList<>();
        yellow = new ArrayList<>();
        red = new ArrayList<>();
        voilet = new ArrayList<>();
        green = new ArrayList<>();
        green1 = new ArrayList<>();
        brown = new ArrayList<>();
        brown1 = new ArrayList<>();
        airpotLine = new ArrayList<>();
        magenta = new ArrayList<>();
        pink = new ArrayList<>();
        pink2 = new ArrayList<>();
        aqua = new ArrayList<>();
        grey = new ArrayList<>();

        // The junction names tested in each row must match those handled in initAdjData and
        // setPlatformDetail; a name flagged here but missing there would get no neighbours.
        for (String s : route[0]) {
            MetroStation station;
            if ("Yamuna Bank".equalsIgnoreCase(s) || "Rajiv Chowk".equalsIgnoreCase(s)
                    || "Kirti Nagar".equalsIgnoreCase(s) || "Mandi House".equalsIgnoreCase(s)
                    || "Rajouri Garden".equalsIgnoreCase(s) || "Janak Puri West".equalsIgnoreCase(s)|| "Dwarka".equalsIgnoreCase(s)
                    || "Anand Vihar".equalsIgnoreCase(s) || "Karkar Duma".equalsIgnoreCase(s) ||
                    "Dwarka Sector - 21".equalsIgnoreCase(s) ) {
                station = new MetroStation(s, Line.BLUE,  true);
            } else {
                station = new MetroStation(s, Line.BLUE, false);
            }
            blue.add(station);
        }

        for (String s : route[1]) {
            MetroStation station = null;
            if ("Yamuna Bank".equalsIgnoreCase(s) || "Botanical Garden".equalsIgnoreCase(s)
                    || "Mayur Vihar-I".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.BLUE_NOIDA, true);
            } else {
                station = new MetroStation(s, Line.BLUE_NOIDA, false);
            }
            blue_noida.add(station);
        }

        for (String s : route[2]) {
            MetroStation station = null;
            if ("Kashmere Gate".equalsIgnoreCase(s) || "Central Secretariat".equalsIgnoreCase(s)
                    || "Rajiv Chowk".equalsIgnoreCase(s) || "Azadpur".equalsIgnoreCase(s)
                    || "Sikandarpur".equalsIgnoreCase(s) || "Hauz Khas".equalsIgnoreCase(s)
                    || "Dilli Haat - INA".equalsIgnoreCase(s)||"NewDelhi".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.YELLOW, true);
            } else {
                station = new MetroStation(s, Line.YELLOW, false);
            }
            yellow.add(station);
        }

        for (String s : route[3]) {
            MetroStation station = null;
            if ("Kashmere Gate".equalsIgnoreCase(s) || "Inder Lok".equalsIgnoreCase(s)
                    || "Netaji Subash Place".equalsIgnoreCase(s) || "Welcome".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.RED, true);
            } else {
                station = new MetroStation(s, Line.RED, false);
            }

            red.add(station);

        }

        for (String s : route[4]) {
            MetroStation station = null;
            if ("Kashmere Gate".equalsIgnoreCase(s) || "Mandi House".equalsIgnoreCase(s)
                    || "Central Secretariat".equalsIgnoreCase(s) || "Kalkaji Mandir".equalsIgnoreCase(s)
                    || "Lajpat Nagar".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.VIOLET, true);
            } else {
                station = new MetroStation(s, Line.VIOLET, false);
            }
            voilet.add(station);
        }

        for (String s : route[5]) {
            MetroStation station = null;
            if ("Inder Lok".equalsIgnoreCase(s) || "Ashok Park Main".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.GREEN_1, true);
            } else {
                station = new MetroStation(s, Line.GREEN_1, false);
            }
            green1.add(station);
        }

        for (String s : route[6]) {
            MetroStation station = null;
            if ("Ashok Park Main".equalsIgnoreCase(s)||"Kirti Nagar".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.GREEN, true);
            } else {
                station = new MetroStation(s, Line.GREEN, false);
            }
            green.add(station);
        }

        for (String s : route[7]) {
            MetroStation station = null;
            if ("Sikandarpur".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.BROWN, true);
            } else {
                station = new MetroStation(s, Line.BROWN, false);
            }
            brown.add(station);

        }

        for (String s : route[8]) {
            MetroStation station = null;
            if ("Sikandarpur".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.BROWN_1, true);
            } else {
                station = new MetroStation(s, Line.BROWN_1, false);
            }
            brown1.add(station);


        }

        for (String s : route[9]) {
            MetroStation station = null;
            if ("Botanical Garden".equalsIgnoreCase(s) || "Kalkaji Mandir".equalsIgnoreCase(s)
                    || "Hauz Khas".equalsIgnoreCase(s) || "Janak Puri West".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.MAGENTA, true);
            } else {
                station = new MetroStation(s, Line.MAGENTA, false);
            }
            magenta.add(station);

        }

        for (String s : route[10]) {
            MetroStation station = null;
            if ("Azadpur".equalsIgnoreCase(s) || "Netaji Subash Place".equalsIgnoreCase(s)
                    || "Rajouri Garden".equalsIgnoreCase(s) || "Dilli Haat - INA".equalsIgnoreCase(s)
                    || "Mayur Vihar-I".equalsIgnoreCase(s)
                    || "Lajpat Nagar".equalsIgnoreCase(s) || "Welcome".equalsIgnoreCase(s)
                    || "Anand Vihar".equalsIgnoreCase(s) || "Karkar Duma".equalsIgnoreCase(s)) {
                station = new MetroStation(s, Line.PINK, true);
            } else {
                station = new MetroStation(s, Line.PINK, false);
            }
            pink.add(station);

        }


        // Aqua stations are all plain, so aqua forms a chain with no link to any other line.
        for (String s : route[11]) {
            MetroStation station =new MetroStation(s,Line.AQUA,false);
            aqua.add(station);
        }
        // Dwarka is the grey line's only junction and joins it to blue.
        for (String s : route[12]) {
            MetroStation station =null;
            if ("Dwarka".equalsIgnoreCase(s))
            {
                station =new MetroStation(s, Line.GREY,true);
            }
            else
            station =new MetroStation(s, Line.GREY, false);
            grey.add(station);
        }

        initAirportline();
        initAdjDataforAll();
        initAllStations();
    }

    /**
     * Looks a name up line by line in a fixed order and returns the first line's object, or null
     * when no line has it. Junction names exist on several lines, so the order decides which
     * object and tag come back; Kashmere Gate, for example, is returned tagged YELLOW, since
     * neither blue list has it.
     */
    public MetroStation getMetroStations(String station) {
        MetroStation metro = findMetroStation(station, blue);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, blue_noida);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, yellow);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, red);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, voilet);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, green);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, green1);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, brown);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, brown1);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, magenta);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, pink);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, aqua);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, grey);
        if (metro != null)
            return metro;
        metro = findMetroStation(station, airpotLine);
        return metro;
    }

    /*returns index of station in the given line, or -1*/
    public int isLineContains(ArrayList<MetroStation> list, String station) {
        // The match ignores case, and the first matching position wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStationName().equalsIgnoreCase(station)) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Returns the tag of the first line containing the name, checked in its own order, which
     * differs from getMetroStations: violet, for one, is checked after pink and aqua. An unknown
     * name yields BLUE rather than null, so a caller cannot tell it apart from a blue station.
     */
    public Line getStationLine(String src) {
        if (isLineContains(blue, src) >= 0) {

            return Line.BLUE;

        } else if (isLineContains(blue_noida, src) >= 0) {

            return Line.BLUE_NOIDA;


        } else if (isLineContains(yellow, src) >= 0) {

            return Line.YELLOW;

        } else if (isLineContains(red, src) >= 0) {

            return Line.RED;

        } else if (isLineContains(green, src) >= 0) {

            return Line.GREEN;

        } else if (isLineContains(green1, src) >= 0) {

            return Line.GREEN_1;

        } else if (isLineContains(magenta, src) >= 0) {

            return Line.MAGENTA;

        } else if (isLineContains(pink, src) >= 0) {
            return Line.PINK;
        } else if (isLineContains(pink2, src) >= 0) {
            return Line.PINK2;
        } else if (isLineContains(aqua, src) >= 0) {
            return Line.AQUA;
        } else if (isLineContains(voilet, src) >= 0) {

            return Line.VIOLET;
        } else if (isLineContains(brown, src) >= 0) {

            return Line.BROWN;
        } else if (isLineContains(brown1, src) >= 0) {

            return Line.BROWN_1;
        } else if (isLineContains(airpotLine, src) >= 0) {

            return Line.AIRPORT;
        } else if (isLineContains(grey, src) >= 0) {
            return Line.GREY;
        }

        return Line.BLUE;
    }
    
    /**
     * Makes a new list on each call, so a list obtained from getAll_stations before a findPath
     * call still holds the older station objects.
     */
    public void initAllStations()
    {
        all_stations = new ArrayList<>();
        all_stations.addAll(blue);
        all_stations.addAll(blue_noida);
        all_stations.addAll(yellow);
        all_stations.addAll(red);
        all_stations.addAll(voilet);
        all_stations.addAll(green);
        all_stations.addAll(green1);
        all_stations.addAll(brown);
        all_stations.addAll(brown1);
        all_stations.addAll(magenta);
        all_stations.addAll(pink);

        
    }



    /**
     * Returns true when both names are aqua stations, and when both are airport stations. In the
     * aqua case with isStationstoBeAdded true, it also appends the stretch between them to
     * routeList and records the stop count in aqua_stn_diff.
     */
    public boolean isSrcDstSameline(String src, String dst, boolean isStationstoBeAdded) {
        ArrayList<MetroStation> stnList = new ArrayList<>();

        //BLUE line
        if (blue.contains(src) && blue.contains(dst)) {

            int x = blue.indexOf(src);
            int y = blue.indexOf(dst);
            if (x < y) {
                for (int i = x; i <= y; i++) {
                    stnList.add(blue.get(i));
                }
            } else {
                for (int i = y; i <= x; i++) {
                    stnList.add(blue.get(i));
                }
            }

            if (stnList.size() > 0 && stnList.get(0).equals(dst)) {
                Collections.reverse(stnList);
            }
            return true;
        } else if (blue.contains(src) && blue_noida.contains(dst)) {
            int x = blue.indexOf(src);
            int y = blue_noida.indexOf(dst);
            if (x < 7) {
                for (int i = x; i < 7; i++) {
                    stnList.add(blue.get(i));
                }
            } else {
                for (int i = x; i >= 7; i--) {
                    stnList.add(blue.get(i));
                }
            }

            for (int i = 15; i >= y; i--) {
                stnList.add(blue_noida.get(i));
            }
            return true;

        } else if (blue_noida.contains(src) && blue.contains(dst)) {
            int x = blue_noida.indexOf(src);
            int y = blue.indexOf(dst);
            for (int i = x; i <= 15; i++) {
                stnList.add(blue_noida.get(i));
            }
            if (y < 7) {
                for (int i = 6; i >= y; i--) {
                    stnList.add(blue.get(i));
                }
            } else {
                for (int i = 7; i <= y; i++) {
                    stnList.add(blue.get(i));
                }
            }
            return true;
        } else {
            // The aqua lookup uses names, so case is ignored. Example: src at index 5 and dst at
            // index 2 adds indexes 2 to 5, sets aqua_stn_diff to 3, and the reversal below makes
            // routeList run 5, 4, 3, 2 from src.
            int x = isLineContains(aqua, src);
            if (x != -1) {
                int y = isLineContains(aqua, dst);
                if (y != -1) {
                    // With isStationstoBeAdded false, routeList and aqua_stn_diff are left
                    // untouched.
                    if (!isStationstoBeAdded)
                        return true;
                    if (x < y) {
                        aqua_stn_diff = y - x;
                        for (int i = x; i <= y; i++) {
                            routeList.add(aqua.get(i));
                        }
                    } else {
                        aqua_stn_diff = x - y;
                        for (int i = y; i <= x; i++) {
                            routeList.add(aqua.get(i));
                        }
                    }
                    // The loops always add in rising index order, so the list is flipped when it
                    // begins at dst; the stations are appended to routeList, which findPath has
                    // just emptied.
                    if (routeList.size() > 0 && routeList.get(0).getStationName().equalsIgnoreCase(dst)) {
                        Collections.reverse(routeList);
                    }
                    return true;
                }
            }
            // For two airport names this returns true without touching routeList; findPath has
            // already returned for that case before calling here.
            if (isLineContains(airpotLine, src) != -1) {
                if (isLineContains(airpotLine, dst) != -1) {

                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Stop count of the last aqua trip, set by isSrcDstSameline. findPath never resets it, so it
     * keeps its value through later trips on other lines.
     */
    public int aqua_stn_diff = 0;

    /**
     * Fare bands by aqua_stn_diff: 1 gives 10, 2 gives 15, 3 to 6 give 20, 7 to 9 give 30, 10 to
     * 16 give 40, above 16 gives 50, and 0, meaning no aqua trip yet or a trip to the same
     * station, gives "0". Example: 3 stops return "20".
     */
    public String getAquaLineFare() {
        String fare = "0";
        if (aqua_stn_diff == 1) {
            return "10";
        } else if (aqua_stn_diff == 2) {
            return "15";
        } else if (aqua_stn_diff >= 3 && aqua_stn_diff <= 6) {
            return "20";
        } else if (aqua_stn_diff >= 7 && aqua_stn_diff <= 9) {
            return "30";
        } else if (aqua_stn_diff >= 10 && aqua_stn_diff <= 16) {
            return "40";
        } else if (aqua_stn_diff > 16) {
            return "50";
        }
        return fare;
    }


}
