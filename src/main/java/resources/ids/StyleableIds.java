/*
 * Declares constants and no methods: int arrays that each list a set of numeric identifiers, and
 * int fields that each hold a zero-based position within such an array. Nothing ties an index
 * field to an array except its value, so index k always means the (k+1)-th entry of whatever array
 * it is applied to. The index fields are compile-time constants, so the Java compiler copies their
 * values into each class that reads them, and those classes must be recompiled after a change
 * here. The arrays are built once when this class is initialized, and every reader shares them.
 */
package resources.ids;

/**
 * Styleable attribute sets and the positions of single attributes within them.
 */
public final class StyleableIds {

    /**
     * Starts a run in which index_A0 through index_Z0 rise by one per letter, from 5 to 30.
     * Because positions are zero-based, index_A0 selects the sixth entry, so it only works with an
     * array of at least six values; subscripting a shorter array with it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int index_A0 = 5;

    /**
     * A value of 0 is a real position, the first entry, and does not mean unset. Many fields share
     * it (index_A1, index_D4, index_E1 and others), and two fields with equal values select the
     * same slot only when both are applied to the same array.
     */
    public static final int index_A1 = 0;

    /**
     * index_A2 is 12, but index_B2 jumps to 15 and index_C2 to 16, so the step between
     * neighbouring names is not always one and no *2 field in this run holds 13 or 14.
     */
    public static final int index_A2 = 12;

    public static final int index_A3 = 2;

    public static final int index_A4 = 1;

    /**
     * index_A5 to index_C5 count 24, 25 and 26, then index_D5 is 29 and index_E5 to index_H5
     * continue from 30 to 33, so no field in this run holds 27 or 28.
     */
    public static final int index_A5 = 24;

    public static final int index_A6 = 14;

    public static final int index_A7 = 1;

    public static final int index_A8 = 37;

    /**
     * The single-letter fields index_B through index_I hold 1 to 8 in letter order; there is no
     * index_A, so no field in this run names position 0.
     */
    public static final int index_B = 1;

    public static final int index_B0 = 6;

    public static final int index_B1 = 1;

    public static final int index_B2 = 15;

    public static final int index_B3 = 3;

    public static final int index_B4 = 2;

    public static final int index_B5 = 25;

    public static final int index_B6 = 15;

    public static final int index_B7 = 2;

    public static final int index_B8 = 38;

    public static final int index_C = 2;

    public static final int index_C0 = 7;

    public static final int index_C1 = 2;

    public static final int index_C2 = 16;

    public static final int index_C3 = 4;

    public static final int index_C5 = 26;

    public static final int index_C6 = 16;

    public static final int index_C7 = 3;

    public static final int index_C8 = 39;

    public static final int index_D = 3;

    public static final int index_D0 = 8;

    public static final int index_D3 = 6;

    public static final int index_D4 = 0;

    public static final int index_D5 = 29;

    public static final int index_D6 = 17;

    public static final int index_D7 = 4;

    public static final int index_D8 = 40;

    public static final int index_E = 4;

    public static final int index_E0 = 9;

    /**
     * index_E1 through index_Z1 count up from 0 to 21, one per letter, and index_a1 restarts at
     * 31, so the lower-case *1 fields do not continue this run.
     */
    public static final int index_E1 = 0;

    public static final int index_E2 = 0;

    public static final int index_E3 = 7;

    public static final int index_E4 = 1;

    public static final int index_E5 = 30;

    public static final int index_E6 = 18;

    public static final int index_E7 = 5;

    public static final int index_E8 = 41;

    public static final int index_F = 5;

    public static final int index_F0 = 10;

    public static final int index_F1 = 1;

    public static final int index_F3 = 8;

    public static final int index_F4 = 2;

    public static final int index_F5 = 31;

    public static final int index_F6 = 19;

    public static final int index_F7 = 6;

    public static final int index_F8 = 42;

    public static final int index_G = 6;

    public static final int index_G0 = 11;

    public static final int index_G1 = 2;

    public static final int index_G2 = 0;

    public static final int index_G3 = 9;

    public static final int index_G4 = 3;

    public static final int index_G5 = 32;

    public static final int index_G6 = 20;

    public static final int index_G7 = 7;

    public static final int index_G8 = 43;

    public static final int index_H = 7;

    public static final int index_H0 = 12;

    public static final int index_H1 = 3;

    public static final int index_H2 = 1;

    public static final int index_H4 = 4;

    public static final int index_H5 = 33;

    public static final int index_H6 = 21;

    public static final int index_H7 = 8;

    public static final int index_H8 = 44;

    public static final int index_I = 8;

    public static final int index_I0 = 13;

    public static final int index_I1 = 4;

    public static final int index_I3 = 0;

    public static final int index_I7 = 9;

    public static final int index_I8 = 45;

    public static final int index_J0 = 14;

    public static final int index_J1 = 5;

    public static final int index_J2 = 0;

    public static final int index_J3 = 1;

    public static final int index_J4 = 0;

    public static final int index_J5 = 0;

    public static final int index_J6 = 0;

    public static final int index_J7 = 10;

    public static final int index_J8 = 46;

    /**
     * index_K through index_V count from 0 to 11 in letter order, then index_X and index_Y start
     * again at 0 and 1. Each field is a separate literal, so changing one value does not move its
     * neighbours, and a renumbering must be applied to every affected field by hand.
     */
    public static final int index_K = 0;

    public static final int index_K0 = 15;

    public static final int index_K1 = 6;

    public static final int index_K2 = 1;

    public static final int index_K3 = 2;

    public static final int index_K4 = 1;

    public static final int index_K6 = 1;

    /**
     * index_A7 to index_J7 climb from 1 to 10, but index_K7 is 12 and index_L7 is 14, so 11 and 13
     * are skipped, and no index_M7 follows.
     */
    public static final int index_K7 = 12;

    public static final int index_K8 = 47;

    public static final int index_L = 1;

    public static final int index_L0 = 16;

    public static final int index_L1 = 7;

    public static final int index_L2 = 2;

    public static final int index_L3 = 3;

    public static final int index_L4 = 2;

    public static final int index_L5 = 0;

    public static final int index_L6 = 2;

    public static final int index_L7 = 14;

    public static final int index_L8 = 48;

    public static final int index_M = 2;

    public static final int index_M0 = 17;

    public static final int index_M1 = 8;

    public static final int index_M3 = 4;

    public static final int index_M4 = 3;

    public static final int index_M5 = 1;

    public static final int index_M6 = 3;

    public static final int index_M8 = 49;

    public static final int index_N = 3;

    public static final int index_N0 = 18;

    public static final int index_N1 = 9;

    public static final int index_N2 = 0;

    public static final int index_N3 = 5;

    public static final int index_N4 = 4;

    public static final int index_N6 = 4;

    /**
     * The *7 fields restart at 0 with index_N7 and index_P7, and then index_Q7 to index_Z7 count
     * from 1 to 10.
     */
    public static final int index_N7 = 0;

    public static final int index_N8 = 50;

    public static final int index_O = 4;

    public static final int index_O0 = 19;

    public static final int index_O1 = 10;

    public static final int index_O2 = 1;

    public static final int index_O3 = 6;

    public static final int index_O4 = 5;

    public static final int index_O5 = 0;

    public static final int index_O6 = 5;

    public static final int index_O8 = 51;

    public static final int index_P = 5;

    public static final int index_P0 = 20;

    public static final int index_P1 = 11;

    public static final int index_P2 = 2;

    public static final int index_P3 = 7;

    public static final int index_P4 = 6;

    public static final int index_P6 = 6;

    public static final int index_P7 = 0;

    public static final int index_P8 = 52;

    public static final int index_Q = 6;

    public static final int index_Q0 = 21;

    public static final int index_Q1 = 12;

    public static final int index_Q3 = 8;

    public static final int index_Q4 = 7;

    public static final int index_Q5 = 0;

    public static final int index_Q6 = 7;

    public static final int index_Q7 = 1;

    public static final int index_Q8 = 53;

    public static final int index_R = 7;

    public static final int index_R0 = 22;

    public static final int index_R1 = 13;

    public static final int index_R2 = 0;

    public static final int index_R3 = 9;

    public static final int index_R4 = 8;

    public static final int index_R7 = 2;

    public static final int index_R8 = 54;

    public static final int index_S = 8;

    public static final int index_S0 = 23;

    public static final int index_S1 = 14;

    public static final int index_S2 = 1;

    public static final int index_S4 = 9;

    public static final int index_S5 = 0;

    public static final int index_S6 = 0;

    public static final int index_S7 = 3;

    /**
     * index_A8 through index_R8 run from 37 to 54, and index_S8 resumes at 57, so no *8 field
     * holds 55 or 56; index_S8 to index_Z8 then run from 57 to 64.
     */
    public static final int index_S8 = 57;

    public static final int index_T = 9;

    public static final int index_T0 = 24;

    public static final int index_T1 = 15;

    public static final int index_T3 = 0;

    public static final int index_T4 = 10;

    public static final int index_T5 = 1;

    public static final int index_T7 = 4;

    public static final int index_T8 = 58;

    public static final int index_U = 10;

    public static final int index_U0 = 25;

    public static final int index_U1 = 16;

    public static final int index_U2 = 0;

    public static final int index_U3 = 1;

    public static final int index_U4 = 11;

    public static final int index_U5 = 2;

    public static final int index_U6 = 0;

    public static final int index_U7 = 5;

    public static final int index_U8 = 59;

    public static final int index_V = 11;

    public static final int index_V0 = 26;

    public static final int index_V1 = 17;

    public static final int index_V2 = 1;

    public static final int index_V3 = 2;

    public static final int index_V4 = 12;

    public static final int index_V5 = 3;

    public static final int index_V6 = 1;

    public static final int index_V7 = 6;

    public static final int index_V8 = 60;

    public static final int index_W0 = 27;

    public static final int index_W1 = 18;

    public static final int index_W2 = 2;

    public static final int index_W3 = 3;

    public static final int index_W4 = 13;

    public static final int index_W5 = 4;

    public static final int index_W6 = 2;

    public static final int index_W7 = 7;

    public static final int index_W8 = 61;

    public static final int index_X = 0;

    public static final int index_X0 = 28;

    public static final int index_X1 = 19;

    public static final int index_X2 = 3;

    public static final int index_X3 = 4;

    public static final int index_X5 = 5;

    public static final int index_X7 = 8;

    public static final int index_X8 = 62;

    public static final int index_Y = 1;

    public static final int index_Y0 = 29;

    public static final int index_Y1 = 20;

    public static final int index_Y3 = 5;

    public static final int index_Y4 = 0;

    public static final int index_Y5 = 6;

    public static final int index_Y6 = 0;

    public static final int index_Y7 = 9;

    public static final int index_Y8 = 63;

    public static final int index_Z0 = 30;

    public static final int index_Z1 = 21;

    public static final int index_Z2 = 0;

    public static final int index_Z3 = 6;

    public static final int index_Z4 = 1;

    public static final int index_Z5 = 7;

    public static final int index_Z6 = 1;

    public static final int index_Z7 = 10;

    /**
     * At 64 this is the largest index in the class. It needs an array of at least 65 entries, and
     * attrs_O7, with exactly 65, is the only array here that long, so 64 is its last position.
     */
    public static final int index_Z8 = 64;

    /**
     * index_a0 through index_r0 run from 0 to 17, one per letter. index_t0 then drops to 3, and
     * index_v0 to index_z0 run from 0 to 4.
     */
    public static final int index_a0 = 0;

    /**
     * index_a1 to index_g1 run from 31 to 37, and index_h1 resumes at 39, so no *1 field holds 38;
     * the run ends with index_j1 at 41.
     */
    public static final int index_a1 = 31;

    public static final int index_a2 = 22;

    public static final int index_a4 = 10;

    public static final int index_a5 = 2;

    public static final int index_a6 = 8;

    public static final int index_a7 = 2;

    /**
     * index_a8 through index_z8 run from 11 to 36, one per letter, and index_A8 continues the
     * count at 37.
     */
    public static final int index_a8 = 11;

    public static final int index_b = 0;

    public static final int index_b0 = 1;

    public static final int index_b1 = 32;

    public static final int index_b3 = 0;

    public static final int index_b4 = 11;

    public static final int index_b6 = 9;

    public static final int index_b7 = 3;

    public static final int index_b8 = 12;

    /**
     * The *9 fields form two runs: index_b9 to index_d9 hold 0 to 2, and index_f9 to index_m9 hold
     * 0 to 7.
     */
    public static final int index_b9 = 0;

    public static final int index_c = 1;

    public static final int index_c0 = 2;

    public static final int index_c1 = 33;

    public static final int index_c2 = 0;

    public static final int index_c3 = 1;

    public static final int index_c5 = 0;

    public static final int index_c7 = 4;

    public static final int index_c8 = 13;

    public static final int index_c9 = 1;

    public static final int index_d = 2;

    public static final int index_d0 = 3;

    public static final int index_d1 = 34;

    public static final int index_d2 = 1;

    public static final int index_d3 = 2;

    public static final int index_d4 = 0;

    public static final int index_d5 = 1;

    public static final int index_d6 = 0;

    public static final int index_d7 = 5;

    public static final int index_d8 = 14;

    public static final int index_d9 = 2;

    public static final int index_e = 3;

    public static final int index_e0 = 4;

    public static final int index_e1 = 35;

    public static final int index_e3 = 3;

    public static final int index_e4 = 1;

    public static final int index_e5 = 2;

    public static final int index_e6 = 1;

    public static final int index_e7 = 6;

    public static final int index_e8 = 15;

    public static final int index_f = 4;

    public static final int index_f0 = 5;

    public static final int index_f1 = 36;

    public static final int index_f2 = 0;

    public static final int index_f3 = 4;

    public static final int index_f5 = 3;

    public static final int index_f6 = 2;

    public static final int index_f7 = 7;

    public static final int index_f8 = 16;

    public static final int index_f9 = 0;

    public static final int index_g = 5;

    public static final int index_g0 = 6;

    public static final int index_g1 = 37;

    /**
     * index_f2 is 0 and index_g2 is 2, so 1 is skipped; index_h2 to index_j2 then continue from 3
     * to 5.
     */
    public static final int index_g2 = 2;

    public static final int index_g3 = 5;

    public static final int index_g4 = 0;

    public static final int index_g5 = 4;

    public static final int index_g6 = 3;

    public static final int index_g7 = 8;

    public static final int index_g8 = 17;

    public static final int index_g9 = 1;

    public static final int index_h = 6;

    public static final int index_h0 = 7;

    public static final int index_h1 = 39;

    public static final int index_h2 = 3;

    public static final int index_h3 = 6;

    public static final int index_h4 = 1;

    public static final int index_h5 = 5;

    public static final int index_h6 = 4;

    public static final int index_h7 = 9;

    public static final int index_h8 = 18;

    public static final int index_h9 = 2;

    public static final int index_i = 7;

    public static final int index_i0 = 8;

    public static final int index_i1 = 40;

    public static final int index_i2 = 4;

    public static final int index_i3 = 7;

    public static final int index_i4 = 2;

    public static final int index_i5 = 6;

    public static final int index_i6 = 5;

    public static final int index_i7 = 10;

    public static final int index_i8 = 19;

    public static final int index_i9 = 3;

    public static final int index_j0 = 9;

    public static final int index_j1 = 41;

    public static final int index_j2 = 5;

    public static final int index_j3 = 8;

    public static final int index_j4 = 3;

    public static final int index_j5 = 7;

    public static final int index_j6 = 6;

    public static final int index_j7 = 11;

    public static final int index_j8 = 20;

    public static final int index_j9 = 4;

    public static final int index_k = 0;

    public static final int index_k0 = 10;

    public static final int index_k3 = 9;

    public static final int index_k5 = 8;

    public static final int index_k6 = 9;

    public static final int index_k7 = 12;

    public static final int index_k8 = 21;

    public static final int index_k9 = 5;

    public static final int index_l = 1;

    public static final int index_l0 = 11;

    public static final int index_l1 = 0;

    public static final int index_l2 = 0;

    public static final int index_l3 = 10;

    public static final int index_l4 = 0;

    public static final int index_l5 = 9;

    public static final int index_l6 = 10;

    public static final int index_l7 = 13;

    public static final int index_l8 = 22;

    public static final int index_l9 = 6;

    public static final int index_m = 2;

    public static final int index_m0 = 12;

    public static final int index_m1 = 1;

    public static final int index_m2 = 1;

    public static final int index_m3 = 11;

    public static final int index_m4 = 1;

    public static final int index_m5 = 10;

    public static final int index_m7 = 14;

    public static final int index_m8 = 23;

    public static final int index_m9 = 7;

    public static final int index_n0 = 13;

    public static final int index_n1 = 2;

    public static final int index_n3 = 12;

    public static final int index_n5 = 11;

    public static final int index_n6 = 0;

    public static final int index_n7 = 15;

    public static final int index_n8 = 24;

    /**
     * index_o through index_z hold 0 to 11 in letter order, and no index_n is declared between
     * this run and index_m.
     */
    public static final int index_o = 0;

    public static final int index_o0 = 14;

    public static final int index_o1 = 3;

    public static final int index_o2 = 0;

    public static final int index_o3 = 13;

    public static final int index_o4 = 0;

    public static final int index_o5 = 12;

    public static final int index_o6 = 2;

    public static final int index_o7 = 16;

    public static final int index_o8 = 25;

    public static final int index_p = 1;

    public static final int index_p0 = 15;

    public static final int index_p1 = 4;

    public static final int index_p2 = 1;

    public static final int index_p3 = 14;

    public static final int index_p4 = 1;

    public static final int index_p5 = 13;

    public static final int index_p6 = 3;

    public static final int index_p7 = 17;

    public static final int index_p8 = 26;

    public static final int index_q = 2;

    public static final int index_q0 = 16;

    public static final int index_q1 = 5;

    public static final int index_q2 = 2;

    public static final int index_q3 = 15;

    public static final int index_q5 = 14;

    public static final int index_q6 = 4;

    public static final int index_q7 = 18;

    public static final int index_q8 = 27;

    public static final int index_r = 3;

    public static final int index_r0 = 17;

    public static final int index_r1 = 6;

    public static final int index_r2 = 3;

    public static final int index_r3 = 16;

    public static final int index_r4 = 0;

    public static final int index_r5 = 15;

    public static final int index_r6 = 5;

    public static final int index_r7 = 19;

    public static final int index_r8 = 28;

    public static final int index_s = 4;

    public static final int index_s2 = 4;

    /**
     * index_e3 through index_r3 count from 3 to 16, and index_s3 resumes at 19, so no *3 field
     * holds 17 or 18; index_t3 ends the run at 20.
     */
    public static final int index_s3 = 19;

    public static final int index_s4 = 1;

    public static final int index_s5 = 16;

    public static final int index_s6 = 6;

    public static final int index_s7 = 20;

    public static final int index_s8 = 29;

    public static final int index_t = 5;

    public static final int index_t0 = 3;

    public static final int index_t1 = 0;

    public static final int index_t2 = 5;

    public static final int index_t3 = 20;

    public static final int index_t4 = 2;

    public static final int index_t5 = 17;

    public static final int index_t6 = 7;

    public static final int index_t7 = 21;

    public static final int index_t8 = 30;

    public static final int index_u = 6;

    public static final int index_u1 = 1;

    public static final int index_u2 = 6;

    public static final int index_u5 = 18;

    public static final int index_u6 = 8;

    public static final int index_u7 = 22;

    public static final int index_u8 = 31;

    public static final int index_v = 7;

    public static final int index_v0 = 0;

    public static final int index_v1 = 2;

    public static final int index_v2 = 7;

    public static final int index_v3 = 0;

    public static final int index_v4 = 0;

    public static final int index_v5 = 19;

    public static final int index_v6 = 9;

    public static final int index_v7 = 23;

    public static final int index_v8 = 32;

    public static final int index_w = 8;

    public static final int index_w0 = 1;

    public static final int index_w2 = 8;

    public static final int index_w3 = 1;

    public static final int index_w4 = 1;

    public static final int index_w5 = 20;

    public static final int index_w6 = 10;

    public static final int index_w7 = 24;

    public static final int index_w8 = 33;

    public static final int index_x = 9;

    public static final int index_x0 = 2;

    public static final int index_x1 = 0;

    public static final int index_x2 = 9;

    public static final int index_x3 = 2;

    public static final int index_x4 = 2;

    public static final int index_x5 = 21;

    public static final int index_x6 = 11;

    public static final int index_x7 = 25;

    public static final int index_x8 = 34;

    public static final int index_y = 10;

    public static final int index_y0 = 3;

    public static final int index_y1 = 1;

    public static final int index_y2 = 10;

    public static final int index_y5 = 22;

    public static final int index_y6 = 12;

    public static final int index_y8 = 35;

    public static final int index_z = 11;

    public static final int index_z0 = 4;

    public static final int index_z2 = 11;

    public static final int index_z3 = 1;

    public static final int index_z4 = 0;

    public static final int index_z5 = 23;

    public static final int index_z6 = 13;

    public static final int index_z7 = 0;

    public static final int index_z8 = 36;

    /**
     * Every array in this class lists its values in strictly ascending order, with no repeats. To
     * keep that order, a new value goes at its sorted place and moves each larger value one
     * position later, so every index used with that array beyond the insertion point would then
     * select a different entry. attrs_a holds eight values, so its valid indexes are 0 to 7.
     */
    public static final int[] attrs_a = new int[]{16842964, 16843919, 16844096, 2130968910, 2130968933, 2130969158, 2130969159, 2130969405};

    /**
     * Holds three consecutive values, so its valid indexes are 0, 1 and 2; subscripting it with 3
     * or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrs_j = new int[]{2130969155, 2130969156, 2130969157};

    /**
     * Holds twelve values, so its valid indexes are 0 to 11.
     */
    public static final int[] attrs_n = new int[]{2130968638, 2130968648, 2130968649, 2130968651, 2130968652, 2130968653, 2130969028, 2130969029, 2130969223, 2130969278, 2130969579, 2130969580};

    /**
     * Holds nine values; only the first is below 2130968638, and the last position is 8.
     */
    public static final int[] attrs_A = new int[]{16843065, 2130969018, 2130969043, 2130969235, 2130969368, 2130969370, 2130969559, 2130969562, 2130969564};

    /**
     * Holds twelve values. 2130968910 sits at index 1 here but at index 3 in attrs_a, so the same
     * value is found at different positions in different arrays and an index is only meaningful
     * with the array it was counted against.
     */
    public static final int[] attrs_J = new int[]{2130968646, 2130968910, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130969021, 2130969271, 2130969289, 2130969291, 2130969292};

    public static final int[] attrs_W = new int[]{16843072, 2130969059};

    /**
     * Holds nineteen values. 2130969362 is at index 17 here, index 0 in attrs_n4 and index 4 in
     * attrs_C4, which shows that a shared value does not share a position.
     */
    public static final int[] attrs_Z = new int[]{16843039, 16843040, 16843840, 2130968646, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969008, 2130969289, 2130969291, 2130969292, 2130969295, 2130969362, 2130969365};

    /**
     * Holds thirteen values. 2130968828 is at index 10 here, since eight smaller values come
     * before 2130968825, but at index 3 in attrs_c6, where 2130968827 also precedes it.
     */
    public static final int[] attrs_s0 = new int[]{16843071, 16843072, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968825, 2130968826, 2130968828, 2130968829, 2130968831};

    /**
     * Holds 42 values, so its valid indexes are 0 to 41. 16842804 is its smallest value and so
     * comes first; for the same reason it is also first in attrs_u4, attrs_a9 and attrs_e9.
     */
    public static final int[] attrs_u0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968717, 2130968718, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968739, 2130968740, 2130968741, 2130968743, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968924, 2130969019, 2130969032, 2130969036, 2130969347, 2130969362, 2130969365, 2130969372, 2130969501, 2130969511};

    /**
     * Holds seven values. 2130969360 and 2130969379 are at indexes 4 and 6 here, but at 1 and 2 in
     * attrs_u3.
     */
    public static final int[] attrs_k1 = new int[]{2130968716, 2130968735, 2130968736, 2130968737, 2130969360, 2130969378, 2130969379};

    public static final int[] attrs_s1 = new int[]{2130969044, 2130969046, 2130969047};

    public static final int[] attrs_w1 = new int[]{2130968747, 2130968750};

    public static final int[] attrs_z1 = new int[]{2130968748, 2130969211, 2130969361};

    /**
     * Holds 23 values, so its valid indexes are 0 to 22.
     */
    public static final int[] attrs_D1 = new int[]{2130968762, 2130968763, 2130968764, 2130968832, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968949, 2130969004, 2130969228, 2130969351, 2130969353, 2130969406, 2130969532, 2130969534, 2130969535, 2130969542, 2130969546};

    public static final int[] attrs_b2 = new int[]{2130969099, 2130969100};

    /**
     * Holds six values, so its valid indexes are 0 to 5.
     */
    public static final int[] attrs_e2 = new int[]{2130968761, 2130968910, 2130968943, 2130969019, 2130969372, 2130969376};

    public static final int[] attrs_k2 = new int[]{2130968659, 2130968660};

    public static final int[] attrs_n2 = new int[]{16842766, 2130968646, 2130968647, 2130968670, 2130968910, 2130968924, 2130968955, 2130968956, 2130969019, 2130969030, 2130969225, 2130969324, 2130969347, 2130969362, 2130969365, 2130969372, 2130969576};

    /**
     * Its single value is also the first entry of attrs_k2, so index 0 reads the same number from
     * both arrays, and 0 is the only valid index here.
     */
    public static final int[] attrs_D2 = new int[]{2130968659};

    public static final int[] attrs_F2 = new int[]{2130969076, 2130969162};

    public static final int[] attrs_I2 = new int[]{16843017, 16843264, 2130969005};

    public static final int[] attrs_M2 = new int[]{2130969289, 2130969291, 2130969292, 2130969295};

    public static final int[] attrs_Q2 = new int[]{2130969041, 2130969045};

    public static final int[] attrs_T2 = new int[]{2130968639, 2130968640, 2130968641, 2130968642};

    /**
     * One of seven single-entry arrays in this class, with attrs_D2, attrs_I5, attrs_N5, attrs_P5,
     * attrs_R6 and attrs_M7; each accepts only index 0.
     */
    public static final int[] attrs_Y2 = new int[]{16843296};

    /**
     * Holds 21 values. Positions 1 to 4 hold 16843191 to 16843194, the same four values that
     * occupy positions 0 to 3 of attrs_H3, so a value's index here is one higher than in attrs_H3.
     */
    public static final int[] attrs_a3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968646, 2130968647, 2130968841, 2130968910, 2130969031, 2130969033, 2130969034, 2130969035, 2130969037, 2130969038, 2130969347, 2130969362, 2130969365, 2130969407, 2130969408};

    public static final int[] attrs_u3 = new int[]{2130968715, 2130969360, 2130969379};

    public static final int[] attrs_y3 = new int[]{16843277, 2130968865, 2130968866, 2130968867, 2130968868, 2130969277, 2130969334, 2130969600, 2130969601, 2130969602};

    /**
     * Holds ten values, so its valid indexes are 0 to 9.
     */
    public static final int[] attrs_H3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969057, 2130969069, 2130969070, 2130969077, 2130969078, 2130969082};

    /**
     * Holds twelve values, so its valid indexes are 0 to 11.
     */
    public static final int[] attrs_S3 = new int[]{16843237, 2130968705, 2130968717, 2130968719, 2130968720, 2130968721, 2130969347, 2130969362, 2130969365, 2130969401, 2130969407, 2130969408};

    public static final int[] attrs_c4 = new int[]{2130968700, 2130969577};

    public static final int[] attrs_f4 = new int[]{2130968880, 2130968882, 2130968883, 2130968885};

    /**
     * Has the same contents as attrs_c4 but is a separate array object, so the two compare unequal
     * with == and equal with Arrays.equals, and writing into one leaves the other unchanged.
     */
    public static final int[] attrs_k4 = new int[]{2130968700, 2130969577};

    public static final int[] attrs_n4 = new int[]{2130969362, 2130969365};

    /**
     * Shares its last two values with attrs_u4, at indexes 1 and 2 in both, and differs only in
     * the value at index 0.
     */
    public static final int[] attrs_q4 = new int[]{16843958, 16844159, 2130969161};

    public static final int[] attrs_u4 = new int[]{16842804, 16844159, 2130969161};

    public static final int[] attrs_y4 = new int[]{2130969271, 2130969416, 2130969533};

    /**
     * Holds five values, and 2130969362, as the largest, is last at index 4.
     */
    public static final int[] attrs_C4 = new int[]{16843093, 16843097, 16843173, 2130969182, 2130969362};

    /**
     * Holds fourteen values, so its valid indexes are 0 to 13.
     */
    public static final int[] attrs_I4 = new int[]{2130968646, 2130968910, 2130969055, 2130969056, 2130969061, 2130969062, 2130969066, 2130969067, 2130969068, 2130969080, 2130969081, 2130969082, 2130969090, 2130969232};

    public static final int[] attrs_X4 = new int[]{2130969012, 2130969064, 2130969233};

    /**
     * Holds 34 values, so its valid indexes are 0 to 33.
     */
    public static final int[] attrs_b5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968673, 2130968882, 2130968883, 2130968901, 2130968910, 2130969012, 2130969056, 2130969058, 2130969060, 2130969061, 2130969062, 2130969063, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969079, 2130969082, 2130969083, 2130969232, 2130969362, 2130969365, 2130969410, 2130969411, 2130969412, 2130969413, 2130969554};

    public static final int[] attrs_I5 = new int[]{2130969211};

    public static final int[] attrs_K5 = new int[]{2130969238, 2130969578};

    public static final int[] attrs_N5 = new int[]{2130969049};

    public static final int[] attrs_P5 = new int[]{2130968666};

    /**
     * Holds ten values, but 2130968841 is not among them, so a value's index equals the value
     * minus 2130968836 only for the first five entries; from index 5 on it is one less, as in
     * index 5 holding 2130968842.
     */
    public static final int[] attrs_R5 = new int[]{2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846};

    /**
     * Holds eleven values, so its valid indexes are 0 to 10.
     */
    public static final int[] attrs_c6 = new int[]{2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130969362, 2130969365, 2130969407, 2130969408};

    /**
     * Holds 22 values, so its valid indexes are 0 to 21.
     */
    public static final int[] attrs_m6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969010, 2130969011, 2130969088, 2130969089, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969523, 2130969524, 2130969525, 2130969529, 2130969559, 2130969560, 2130969561, 2130969563};

    public static final int[] attrs_I6 = new int[]{16843039, 2130968610, 2130968622, 2130968643, 2130968646, 2130968647, 2130968910, 2130969221};

    public static final int[] attrs_R6 = new int[]{2130969577};

    public static final int[] attrs_T6 = new int[]{16842754, 16842994, 16843087};

    /**
     * Holds 26 values. The first 22 run without a gap from 2130969429 to 2130969450, so there a
     * value minus 2130969429 gives its index, but 2130969452, 2130969454, 2130969455 and
     * 2130969456 follow at indexes 22 to 25, where that rule no longer holds.
     */
    public static final int[] attrs_X6 = new int[]{2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969452, 2130969454, 2130969455, 2130969456};

    /**
     * Holds sixteen values, so its valid indexes are 0 to 15.
     */
    public static final int[] attrs_y7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968993, 2130969002, 2130969461, 2130969510};

    public static final int[] attrs_M7 = new int[]{2130969505};

    /**
     * Holds 65 values, the most of any array here, so its valid indexes are 0 to 64, which is why
     * the largest index constant, 64, can fit only this array.
     */
    public static final int[] attrs_O7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968934, 2130969014, 2130969015, 2130969016, 2130969017, 2130969022, 2130969023, 2130969024, 2130969025, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969312, 2130969313, 2130969314, 2130969320, 2130969321, 2130969322, 2130969362, 2130969365, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969420, 2130969421, 2130969422};

    /**
     * Holds three values, so its valid indexes are 0 to 2.
     */
    public static final int[] attrs_a9 = new int[]{16842804, 2130968922, 2130968923};

    /**
     * Holds eight values. Its last, 2130968646, is at index 7 here but is first in attrs_J and at
     * index 3 in attrs_Z, because each array places it after however many smaller values it
     * contains.
     */
    public static final int[] attrs_e9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968646};
}
