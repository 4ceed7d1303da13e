/*
 * Paints a fixed vector figure together with a parcel whose drawn size follows a parcel's
 * dimensions in centimetres. The public draw method scales the DrawScope so the hard-coded path
 * coordinates map onto the scope's size. It then paints a gender-dependent part, the shapes of
 * drawUpperBody, the parcel shifted to a computed position, and finally drawLowerDetails. Every
 * fill covers what was painted before it, so this call order decides what appears in front. draw
 * saves the canvas and draw-context state first and restores both last, so its transforms do not
 * leak to the caller.
 */
package app.icons;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import android.graphics.RectF;

import app.theme.IconColors;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.illustration.Gender;

import icons.ManIllustration;
import icons.ParcelBodyIllustration;
import icons.WomanIllustration;

import androidx.compose.ui.geometry.Offset;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;

/**
 * Holds no state besides its own instance; every colour, size and target scope comes in through
 * draw's arguments, so one instance serves all callers.
 */
public final class ParcelIllustration2 {
   /**
    * The only instance; draw also reaches the private drawing methods through it.
    */
   public static final ParcelIllustration2 INSTANCE = new ParcelIllustration2();

   /**
    * Private so no other code can create a second instance.
    */
   private ParcelIllustration2() {
   }

   /**
    * Fills twelve closed paths in absolute design coordinates, from about y 302 down to about y
    * 1172, so it relies on the scale set up by draw and on no extra translation being active.
    * Later fills cover earlier ones: each shadow, highlight or outline shape is filled after the
    * shape it sits on, and reordering the calls would hide it.
    */
   private final void drawUpperBody(DrawScope scope, IconColors colors) {
      // Every shape repeats one pattern: a new local path, a moveTo, a chain of cubic curves whose
      // last end point equals the start, close, then one fill. Nothing is kept between calls, so
      // the paths are built again on each draw.
      Path torsoOutline = AndroidPath_androidKt.Path();
      torsoOutline.reset();
      torsoOutline.moveTo(871.77F, 341.39F);
      torsoOutline.cubicTo(877.51F, 357.27F, 878.89F, 374.34F, 880.21F, 391.17F);
      torsoOutline.cubicTo(886.39F, 469.5F, 892.56F, 547.82F, 898.74F, 626.15F);
      torsoOutline.cubicTo(841.29F, 629.17F, 783.74F, 630.28F, 726.21F, 629.49F);
      torsoOutline.cubicTo(729.12F, 577.06F, 722.05F, 524.66F, 717.37F, 472.36F);
      torsoOutline.cubicTo(712.69F, 420.05F, 710.45F, 366.68F, 722.76F, 315.63F);
      torsoOutline.cubicTo(723.32F, 313.32F, 723.99F, 310.87F, 725.78F, 309.31F);
      torsoOutline.cubicTo(727.93F, 307.42F, 731.34F, 306.15F, 733.93F, 307.36F);
      torsoOutline.cubicTo(738.7F, 309.59F, 739.92F, 309.4F, 744.94F, 311.5F);
      torsoOutline.cubicTo(758.02F, 316.96F, 775.52F, 323.79F, 789.54F, 323.66F);
      torsoOutline.cubicTo(795.96F, 323.6F, 802.34F, 322.42F, 808.28F, 319.97F);
      torsoOutline.cubicTo(811.35F, 318.71F, 814.27F, 317.14F, 817.04F, 315.32F);
      torsoOutline.cubicTo(820.04F, 313.36F, 822.56F, 310.42F, 826.32F, 310.27F);
      torsoOutline.cubicTo(828.96F, 310.17F, 831.62F, 310.67F, 834.04F, 311.73F);
      torsoOutline.cubicTo(836.22F, 312.69F, 838.18F, 314.08F, 840.22F, 315.31F);
      torsoOutline.cubicTo(844.87F, 318.1F, 849.96F, 320.08F, 854.71F, 322.69F);
      torsoOutline.cubicTo(859.3F, 325.2F, 863.57F, 328.31F, 867.38F, 331.9F);
      torsoOutline.cubicTo(867.92F, 332.41F, 868.17F, 334.03F, 868.52F, 334.77F);
      torsoOutline.cubicTo(869.04F, 335.86F, 869.56F, 336.95F, 870.08F, 338.03F);
      torsoOutline.cubicTo(870.61F, 339.13F, 871.36F, 340.26F, 871.77F, 341.39F);
      torsoOutline.close();
      // Outline colour fills the whole torso shape, x about 710 to 899; the skin-coloured shape
      // after it and the shadow crease drawn later overlap its right part, so only the uncovered
      // area keeps this colour.
      DrawScope.fillPath$default(scope, torsoOutline, colors.getOutlineColor(), 0.0F, null, null, 0, 60, null);
      Path rightArm = AndroidPath_androidKt.Path();
      rightArm.reset();
      rightArm.moveTo(896.26F, 342.67F);
      rightArm.cubicTo(903.95F, 347.09F, 911.72F, 351.68F, 917.77F, 358.18F);
      rightArm.cubicTo(923.8F, 364.64F, 927.82F, 372.66F, 931.76F, 380.57F);
      rightArm.cubicTo(939.17F, 395.42F, 946.59F, 410.32F, 952.07F, 425.98F);
      rightArm.cubicTo(959.53F, 447.3F, 950.29F, 513.41F, 932.0F, 535.0F);
      rightArm.cubicTo(920.1F, 549.05F, 897.97F, 563.86F, 896.0F, 582.0F);
      rightArm.cubicTo(871.0F, 601.0F, 888.17F, 534.45F, 845.99F, 535.03F);
      rightArm.cubicTo(843.72F, 510.83F, 843.74F, 486.49F, 843.06F, 462.2F);
      rightArm.cubicTo(841.93F, 421.34F, 832.38F, 337.75F, 830.9F, 336.11F);
      rightArm.cubicTo(829.48F, 334.53F, 830.19F, 331.45F, 828.62F, 330.03F);
      rightArm.cubicTo(825.39F, 327.12F, 823.94F, 313.4F, 824.05F, 309.16F);
      rightArm.cubicTo(824.31F, 299.76F, 837.07F, 310.41F, 842.34F, 313.15F);
      rightArm.cubicTo(860.51F, 322.61F, 878.49F, 332.45F, 896.26F, 342.67F);
      rightArm.close();
      // Skin colour, filled after the torso so it covers their overlap between x about 824 and
      // 899.
      DrawScope.fillPath$default(scope, rightArm, colors.getSkinColor(), 0.0F, null, null, 0, 60, null);
      // Sits near the bottom of the design space, y about 1089 to 1166; the legs shape filled
      // later covers its top edge around y 1089 to 1093.
      Path rightFoot = AndroidPath_androidKt.Path();
      rightFoot.reset();
      rightFoot.moveTo(976.4F, 1128.76F);
      rightFoot.cubicTo(971.06F, 1124.94F, 964.62F, 1123.0F, 958.29F, 1121.17F);
      rightFoot.cubicTo(944.07F, 1117.08F, 924.79F, 1109.6F, 903.52F, 1096.6F);
      rightFoot.cubicTo(901.3F, 1095.25F, 898.99F, 1093.66F, 898.06F, 1091.24F);
      rightFoot.cubicTo(888.23F, 1092.07F, 878.24F, 1090.92F, 868.29F, 1091.08F);
      rightFoot.cubicTo(857.05F, 1091.25F, 846.18F, 1089.41F, 834.94F, 1089.59F);
      rightFoot.cubicTo(833.39F, 1103.37F, 830.7F, 1119.3F, 829.9F, 1133.15F);
      rightFoot.cubicTo(829.37F, 1142.27F, 832.98F, 1148.7F, 842.4F, 1150.43F);
      rightFoot.cubicTo(862.84F, 1154.2F, 883.28F, 1157.99F, 903.81F, 1161.27F);
      rightFoot.cubicTo(927.04F, 1164.97F, 939.02F, 1166.6F, 962.58F, 1164.5F);
      rightFoot.cubicTo(969.28F, 1163.9F, 975.78F, 1164.85F, 981.32F, 1160.36F);
      rightFoot.cubicTo(985.41F, 1157.05F, 987.57F, 1151.51F, 987.2F, 1146.31F);
      rightFoot.cubicTo(986.71F, 1139.49F, 982.49F, 1133.32F, 977.02F, 1129.21F);
      rightFoot.cubicTo(976.81F, 1129.06F, 976.61F, 1128.91F, 976.4F, 1128.76F);
      rightFoot.close();
      DrawScope.fillPath$default(scope, rightFoot, colors.getSkinColor(), 0.0F, null, null, 0, 60, null);
      Path rightFootShadow = AndroidPath_androidKt.Path();
      rightFootShadow.reset();
      rightFootShadow.moveTo(931.73F, 1171.77F);
      rightFootShadow.cubicTo(941.56F, 1172.28F, 950.65F, 1172.35F, 959.52F, 1171.62F);
      rightFootShadow.cubicTo(968.87F, 1170.85F, 981.26F, 1165.43F, 983.73F, 1161.66F);
      rightFootShadow.cubicTo(986.03F, 1158.14F, 986.44F, 1152.62F, 986.44F, 1152.62F);
      rightFootShadow.cubicTo(986.44F, 1152.62F, 975.85F, 1158.8F, 967.4F, 1160.54F);
      rightFootShadow.cubicTo(960.39F, 1161.98F, 947.23F, 1163.26F, 931.45F, 1161.54F);
      rightFootShadow.cubicTo(927.48F, 1161.11F, 914.52F, 1158.53F, 896.29F, 1154.84F);
      rightFootShadow.cubicTo(873.52F, 1150.23F, 851.7F, 1146.46F, 830.04F, 1137.9F);
      rightFootShadow.cubicTo(831.5F, 1149.1F, 838.14F, 1154.54F, 848.09F, 1157.38F);
      rightFootShadow.cubicTo(860.71F, 1160.98F, 873.51F, 1164.02F, 886.43F, 1166.38F);
      rightFootShadow.cubicTo(904.69F, 1169.72F, 912.6F, 1170.79F, 931.73F, 1171.77F);
      rightFootShadow.close();
      // Shadow colour along the foot's lower edge; it reaches y 1171.77, slightly below the foot's
      // own lowest points near y 1166, so it also shows as a thin rim under the foot.
      DrawScope.fillPath$default(scope, rightFootShadow, colors.getShadowColor(), 0.0F, null, null, 0, 60, null);
      // Skin colour; its top edge near y 1067 to 1073 meets the bottom of the legs shape, which is
      // filled later and overlaps it.
      Path leftFoot = AndroidPath_androidKt.Path();
      leftFoot.reset();
      leftFoot.moveTo(757.05F, 1142.39F);
      leftFoot.cubicTo(748.6F, 1146.32F, 739.18F, 1148.45F, 730.0F, 1150.48F);
      leftFoot.cubicTo(725.85F, 1151.4F, 721.18F, 1153.15F, 716.95F, 1152.81F);
      leftFoot.cubicTo(712.51F, 1152.45F, 707.96F, 1151.65F, 703.5F, 1151.17F);
      leftFoot.cubicTo(698.79F, 1150.67F, 694.06F, 1150.16F, 689.44F, 1149.08F);
      leftFoot.cubicTo(686.43F, 1148.38F, 683.48F, 1147.43F, 680.54F, 1146.45F);
      leftFoot.cubicTo(671.27F, 1143.38F, 667.17F, 1133.49F, 669.3F, 1124.13F);
      leftFoot.cubicTo(670.86F, 1117.32F, 674.94F, 1111.41F, 678.95F, 1105.68F);
      leftFoot.cubicTo(684.76F, 1097.38F, 691.95F, 1090.09F, 697.45F, 1081.58F);
      leftFoot.cubicTo(699.54F, 1078.35F, 701.65F, 1074.74F, 705.24F, 1073.35F);
      leftFoot.cubicTo(707.14F, 1072.61F, 709.24F, 1072.6F, 711.28F, 1072.6F);
      leftFoot.cubicTo(720.72F, 1072.61F, 761.93F, 1067.05F, 763.34F, 1068.01F);
      leftFoot.cubicTo(764.72F, 1068.95F, 765.44F, 1075.44F, 765.86F, 1076.93F);
      leftFoot.cubicTo(768.76F, 1087.24F, 769.75F, 1096.23F, 771.63F, 1106.77F);
      leftFoot.cubicTo(770.93F, 1123.33F, 775.44F, 1129.85F, 767.3F, 1136.21F);
      leftFoot.cubicTo(764.12F, 1138.68F, 760.67F, 1140.7F, 757.05F, 1142.39F);
      leftFoot.close();
      DrawScope.fillPath$default(scope, leftFoot, colors.getSkinColor(), 0.0F, null, null, 0, 60, null);
      Path leftFootHighlight = AndroidPath_androidKt.Path();
      leftFootHighlight.reset();
      leftFootHighlight.moveTo(767.34F, 1117.61F);
      leftFootHighlight.cubicTo(767.24F, 1117.8F, 767.14F, 1117.99F, 767.04F, 1118.17F);
      leftFootHighlight.cubicTo(762.58F, 1126.5F, 759.72F, 1133.22F, 749.19F, 1137.9F);
      leftFootHighlight.cubicTo(741.48F, 1141.32F, 732.19F, 1143.38F, 723.79F, 1144.19F);
      leftFootHighlight.cubicTo(705.9F, 1145.91F, 681.33F, 1144.61F, 670.08F, 1136.32F);
      leftFootHighlight.cubicTo(672.56F, 1145.73F, 682.56F, 1151.0F, 685.87F, 1151.88F);
      leftFootHighlight.cubicTo(702.73F, 1156.33F, 720.7F, 1157.11F, 737.84F, 1153.79F);
      leftFootHighlight.cubicTo(746.38F, 1152.14F, 754.92F, 1149.79F, 762.54F, 1145.57F);
      leftFootHighlight.cubicTo(772.52F, 1140.05F, 773.23F, 1129.31F, 773.15F, 1123.4F);
      leftFootHighlight.cubicTo(773.07F, 1117.46F, 771.63F, 1106.77F, 771.63F, 1106.77F);
      leftFootHighlight.cubicTo(771.63F, 1106.77F, 769.23F, 1114.04F, 767.34F, 1117.61F);
      leftFootHighlight.close();
      // Highlight colour over this foot's lower rim, filled after the foot so it stays visible.
      DrawScope.fillPath$default(scope, leftFootHighlight, colors.getHighlightColor(), 0.0F, null, null, 0, 60, null);
      // Narrow shadow strip from about y 302 to 586, filled after the torso and the first skin
      // shape so it darkens the boundary they share.
      Path torsoCrease = AndroidPath_androidKt.Path();
      torsoCrease.reset();
      torsoCrease.moveTo(832.47F, 307.18F);
      torsoCrease.cubicTo(829.11F, 302.21F, 825.27F, 302.14F, 822.92F, 302.21F);
      torsoCrease.cubicTo(820.51F, 315.05F, 821.83F, 328.26F, 823.16F, 341.25F);
      torsoCrease.cubicTo(824.39F, 353.27F, 825.62F, 365.28F, 826.91F, 377.29F);
      torsoCrease.cubicTo(827.56F, 383.35F, 828.22F, 389.41F, 828.9F, 395.47F);
      torsoCrease.cubicTo(829.57F, 401.37F, 829.98F, 407.03F, 830.15F, 412.96F);
      torsoCrease.cubicTo(830.26F, 416.97F, 830.46F, 420.97F, 830.8F, 424.97F);
      torsoCrease.cubicTo(833.41F, 455.5F, 843.69F, 569.85F, 848.52F, 585.67F);
      torsoCrease.cubicTo(848.95F, 585.65F, 844.89F, 483.52F, 847.26F, 449.63F);
      torsoCrease.cubicTo(849.64F, 415.47F, 831.98F, 332.98F, 828.55F, 308.67F);
      torsoCrease.cubicTo(828.03F, 304.98F, 830.42F, 305.78F, 832.47F, 307.18F);
      torsoCrease.close();
      DrawScope.fillPath$default(scope, torsoCrease, colors.getShadowColor(), 0.0F, null, null, 0, 60, null);
      // Shadow colour spanning y about 608 to 1093; filled after both feet, it covers their upper
      // edges and joins them to the body.
      Path legs = AndroidPath_androidKt.Path();
      legs.reset();
      legs.moveTo(662.77F, 620.74F);
      legs.cubicTo(661.29F, 623.61F, 660.56F, 626.87F, 659.92F, 630.06F);
      legs.cubicTo(652.13F, 668.48F, 650.62F, 707.87F, 652.01F, 746.96F);
      legs.cubicTo(652.71F, 766.83F, 683.93F, 1024.73F, 690.19F, 1061.63F);
      legs.cubicTo(692.56F, 1075.57F, 709.96F, 1072.37F, 720.56F, 1072.37F);
      legs.cubicTo(724.8F, 1072.37F, 766.33F, 1071.46F, 766.58F, 1068.18F);
      // Ends at (798.44, 739.0), the same point where legHighlight turns back upward, so the
      // highlight meets this shape exactly at that corner; moving the point in only one of them
      // breaks the join.
      legs.cubicTo(773.05F, 983.67F, 799.29F, 743.5F, 798.44F, 739.0F);
      // The inner edge then descends toward the foot in short, almost straight steps of about 17
      // units each, for example from y 825.36 to 842.7 to 860.05.
      legs.cubicTo(803.81F, 767.47F, 805.86F, 796.45F, 807.91F, 825.36F);
      legs.cubicTo(808.32F, 831.14F, 808.72F, 836.92F, 809.13F, 842.7F);
      legs.cubicTo(809.53F, 848.48F, 809.94F, 854.26F, 810.34F, 860.05F);
      legs.cubicTo(810.74F, 865.83F, 811.14F, 871.62F, 811.54F, 877.41F);
      legs.cubicTo(811.94F, 883.2F, 812.33F, 888.99F, 812.73F, 894.78F);
      legs.cubicTo(813.13F, 900.57F, 813.52F, 906.36F, 813.92F, 912.15F);
      legs.cubicTo(814.31F, 917.95F, 814.7F, 923.74F, 815.1F, 929.53F);
      legs.cubicTo(815.49F, 935.32F, 815.88F, 941.12F, 816.28F, 946.91F);
      legs.cubicTo(816.67F, 952.71F, 817.06F, 958.5F, 817.45F, 964.3F);
      legs.cubicTo(817.85F, 970.09F, 818.24F, 975.88F, 818.63F, 981.68F);
      legs.cubicTo(819.02F, 987.47F, 819.42F, 993.27F, 819.81F, 999.06F);
      legs.cubicTo(820.21F, 1004.85F, 820.6F, 1010.64F, 821.0F, 1016.44F);
      legs.cubicTo(821.39F, 1022.23F, 821.79F, 1028.02F, 822.19F, 1033.81F);
      legs.cubicTo(822.58F, 1039.59F, 822.98F, 1045.38F, 823.38F, 1051.17F);
      legs.cubicTo(823.78F, 1056.95F, 824.19F, 1062.74F, 824.59F, 1068.52F);
      legs.cubicTo(824.79F, 1071.41F, 824.99F, 1074.3F, 825.2F, 1077.2F);
      legs.cubicTo(825.39F, 1079.97F, 825.38F, 1082.86F, 825.94F, 1085.57F);
      legs.cubicTo(826.01F, 1085.92F, 826.1F, 1086.27F, 826.22F, 1086.61F);
      legs.cubicTo(826.48F, 1087.33F, 826.44F, 1087.4F, 826.94F, 1087.98F);
      legs.cubicTo(827.6F, 1088.76F, 829.62F, 1090.88F, 833.69F, 1091.27F);
      legs.cubicTo(834.87F, 1091.39F, 836.06F, 1091.44F, 837.24F, 1091.52F);
      legs.cubicTo(840.08F, 1091.71F, 842.91F, 1091.89F, 845.75F, 1092.07F);
      legs.cubicTo(849.02F, 1092.26F, 852.3F, 1092.45F, 855.58F, 1092.61F);
      legs.cubicTo(859.07F, 1092.79F, 862.56F, 1092.95F, 866.05F, 1093.08F);
      legs.cubicTo(869.53F, 1093.21F, 873.01F, 1093.32F, 876.49F, 1093.38F);
      legs.cubicTo(879.73F, 1093.45F, 882.97F, 1093.48F, 886.22F, 1093.45F);
      legs.cubicTo(889.0F, 1093.42F, 891.78F, 1093.36F, 894.56F, 1093.19F);
      legs.cubicTo(896.65F, 1093.06F, 898.76F, 1092.9F, 900.83F, 1092.53F);
      legs.cubicTo(901.99F, 1092.32F, 903.4F, 1092.11F, 904.36F, 1091.38F);
      legs.cubicTo(904.51F, 1091.27F, 904.65F, 1091.14F, 904.76F, 1090.99F);
      legs.cubicTo(905.43F, 1089.94F, 905.64F, 1088.67F, 905.83F, 1087.44F);
      legs.cubicTo(910.09F, 1060.16F, 911.9F, 1032.48F, 914.84F, 1005.15F);
      legs.cubicTo(917.71F, 978.52F, 916.57F, 951.82F, 919.38F, 925.33F);
      legs.cubicTo(921.38F, 906.41F, 922.28F, 887.42F, 922.31F, 868.4F);
      legs.cubicTo(922.36F, 830.83F, 919.25F, 793.34F, 916.13F, 755.92F);
      legs.cubicTo(912.94F, 717.67F, 909.75F, 679.43F, 906.56F, 641.18F);
      legs.cubicTo(905.78F, 631.73F, 907.31F, 617.21F, 897.79F, 611.39F);
      legs.cubicTo(891.05F, 607.27F, 881.21F, 607.97F, 873.67F, 607.9F);
      legs.cubicTo(854.2F, 607.73F, 834.84F, 610.15F, 815.4F, 610.71F);
      legs.cubicTo(796.95F, 611.24F, 778.5F, 611.79F, 760.05F, 612.33F);
      legs.cubicTo(733.3F, 613.11F, 705.96F, 615.64F, 679.22F, 614.67F);
      legs.cubicTo(673.12F, 614.45F, 668.04F, 612.88F, 663.88F, 618.89F);
      legs.cubicTo(663.46F, 619.48F, 663.1F, 620.1F, 662.77F, 620.74F);
      legs.close();
      // Filled in shadow colour rather than skin; the legHighlight shape at the end of this method
      // adds the lighter strip on top.
      DrawScope.fillPath$default(scope, legs, colors.getShadowColor(), 0.0F, null, null, 0, 60, null);
      // Skin colour, spanning x about 567 to 767 and y about 304 to 635; filled after the legs, so
      // it covers the legs' upper left corner near (662, 621).
      Path leftArm = AndroidPath_androidKt.Path();
      leftArm.reset();
      leftArm.moveTo(655.7F, 322.46F);
      leftArm.cubicTo(614.5F, 344.88F, 602.77F, 392.85F, 586.07F, 435.87F);
      leftArm.cubicTo(581.58F, 447.41F, 577.15F, 459.05F, 574.87F, 471.16F);
      leftArm.cubicTo(566.76F, 514.27F, 586.71F, 557.71F, 611.45F, 594.71F);
      leftArm.cubicTo(616.49F, 602.24F, 650.42F, 625.19F, 661.98F, 627.5F);
      leftArm.cubicTo(689.41F, 632.98F, 717.81F, 635.09F, 745.56F, 631.32F);
      leftArm.cubicTo(748.59F, 630.9F, 751.78F, 630.35F, 754.11F, 628.48F);
      leftArm.cubicTo(757.1F, 626.08F, 757.98F, 622.13F, 758.69F, 618.48F);
      leftArm.cubicTo(759.97F, 611.83F, 761.98F, 605.35F, 763.15F, 598.67F);
      leftArm.cubicTo(763.79F, 595.02F, 763.82F, 591.44F, 764.11F, 587.77F);
      leftArm.cubicTo(764.39F, 584.3F, 765.71F, 580.94F, 766.0F, 577.43F);
      leftArm.cubicTo(767.2F, 563.35F, 757.22F, 550.69F, 755.5F, 536.66F);
      leftArm.cubicTo(755.05F, 532.97F, 754.63F, 488.19F, 754.59F, 484.52F);
      leftArm.cubicTo(754.43F, 469.86F, 753.66F, 455.2F, 752.89F, 440.56F);
      leftArm.cubicTo(751.18F, 408.13F, 749.45F, 323.49F, 746.88F, 315.34F);
      leftArm.cubicTo(745.34F, 310.45F, 742.1F, 306.47F, 735.57F, 304.29F);
      leftArm.cubicTo(722.6F, 311.6F, 709.22F, 310.91F, 695.52F, 309.3F);
      leftArm.cubicTo(688.44F, 311.17F, 682.54F, 312.41F, 675.33F, 314.48F);
      leftArm.cubicTo(668.11F, 316.56F, 661.6F, 319.25F, 655.7F, 322.46F);
      leftArm.close();
      DrawScope.fillPath$default(scope, leftArm, colors.getSkinColor(), 0.0F, null, null, 0, 60, null);
      // Highlight colour inside the arm shape, filled after it so it stays visible.
      Path leftArmHighlight = AndroidPath_androidKt.Path();
      leftArmHighlight.reset();
      leftArmHighlight.moveTo(682.37F, 493.33F);
      leftArmHighlight.cubicTo(684.66F, 499.28F, 688.0F, 504.76F, 691.65F, 509.99F);
      leftArmHighlight.cubicTo(705.76F, 530.25F, 725.56F, 547.58F, 749.02F, 554.63F);
      leftArmHighlight.cubicTo(751.54F, 555.39F, 753.02F, 552.85F, 751.18F, 551.0F);
      // The single straight segment among all shapes here; every other edge is a cubic curve.
      leftArmHighlight.lineTo(726.11F, 525.9F);
      leftArmHighlight.cubicTo(717.93F, 517.7F, 709.68F, 509.43F, 703.32F, 499.74F);
      leftArmHighlight.cubicTo(700.55F, 495.53F, 698.13F, 491.0F, 697.09F, 486.07F);
      leftArmHighlight.cubicTo(696.12F, 481.5F, 696.37F, 476.77F, 696.62F, 472.11F);
      leftArmHighlight.cubicTo(697.0F, 465.18F, 699.77F, 454.17F, 696.82F, 447.7F);
      leftArmHighlight.cubicTo(693.17F, 439.71F, 688.27F, 444.03F, 685.18F, 449.66F);
      leftArmHighlight.cubicTo(677.93F, 462.81F, 677.01F, 479.36F, 682.37F, 493.33F);
      leftArmHighlight.close();
      DrawScope.fillPath$default(scope, leftArmHighlight, colors.getHighlightColor(), 0.0F, null, null, 0, 60, null);
      // Outline colour along the arm's lower and left side, filled after the arm and its highlight
      // so the outline stays on top.
      Path leftArmOutline = AndroidPath_androidKt.Path();
      leftArmOutline.reset();
      leftArmOutline.moveTo(693.91F, 639.75F);
      leftArmOutline.cubicTo(692.04F, 639.55F, 690.18F, 639.34F, 688.32F, 639.13F);
      leftArmOutline.cubicTo(682.54F, 638.46F, 664.44F, 634.1F, 661.17F, 632.7F);
      leftArmOutline.cubicTo(649.9F, 627.92F, 639.03F, 621.96F, 628.9F, 615.1F);
      leftArmOutline.cubicTo(617.28F, 607.23F, 607.73F, 596.67F, 600.09F, 584.89F);
      leftArmOutline.cubicTo(583.75F, 559.71F, 573.79F, 530.62F, 572.14F, 500.67F);
      leftArmOutline.cubicTo(570.6F, 472.63F, 582.07F, 446.38F, 582.07F, 446.38F);
      leftArmOutline.cubicTo(582.07F, 446.38F, 577.19F, 464.3F, 577.79F, 479.82F);
      leftArmOutline.cubicTo(578.93F, 509.24F, 583.35F, 517.53F, 588.41F, 531.3F);
      leftArmOutline.cubicTo(597.24F, 555.32F, 605.84F, 567.49F, 620.31F, 586.74F);
      leftArmOutline.cubicTo(623.6F, 591.13F, 627.15F, 594.27F, 631.42F, 597.55F);
      leftArmOutline.cubicTo(637.43F, 602.18F, 644.21F, 605.73F, 651.08F, 608.97F);
      leftArmOutline.cubicTo(677.05F, 621.2F, 705.73F, 629.45F, 734.3F, 626.62F);
      leftArmOutline.cubicTo(738.88F, 626.17F, 744.27F, 625.08F, 747.44F, 621.44F);
      leftArmOutline.cubicTo(749.37F, 619.24F, 750.13F, 616.36F, 751.11F, 613.65F);
      leftArmOutline.cubicTo(752.27F, 610.42F, 753.38F, 607.16F, 754.43F, 603.89F);
      leftArmOutline.cubicTo(756.45F, 607.07F, 758.18F, 610.42F, 759.61F, 613.91F);
      leftArmOutline.cubicTo(760.01F, 614.86F, 759.97F, 616.12F, 760.17F, 617.16F);
      leftArmOutline.cubicTo(760.41F, 618.38F, 760.4F, 619.63F, 760.2F, 620.84F);
      leftArmOutline.cubicTo(759.78F, 623.31F, 758.57F, 625.65F, 756.9F, 627.5F);
      leftArmOutline.cubicTo(749.83F, 635.36F, 740.86F, 637.86F, 730.72F, 639.63F);
      leftArmOutline.cubicTo(718.4F, 641.78F, 706.18F, 641.04F, 693.91F, 639.75F);
      leftArmOutline.close();
      DrawScope.fillPath$default(scope, leftArmOutline, colors.getOutlineColor(), 0.0F, null, null, 0, 60, null);
      // Last fill of the method, so the lighter strip lies over the shadow-coloured legs; it runs
      // from (798.44, 739.0) down to about y 1088.
      Path legHighlight = AndroidPath_androidKt.Path();
      legHighlight.reset();
      legHighlight.moveTo(822.47F, 927.55F);
      legHighlight.cubicTo(822.53F, 948.58F, 821.85F, 969.63F, 822.78F, 990.65F);
      legHighlight.cubicTo(822.95F, 994.35F, 823.16F, 998.05F, 823.41F, 1001.75F);
      legHighlight.cubicTo(823.79F, 1007.49F, 824.25F, 1013.23F, 824.71F, 1018.97F);
      legHighlight.cubicTo(825.18F, 1024.7F, 825.66F, 1030.44F, 826.07F, 1036.18F);
      legHighlight.cubicTo(826.49F, 1041.91F, 826.85F, 1047.64F, 827.09F, 1053.38F);
      legHighlight.cubicTo(827.32F, 1059.1F, 827.43F, 1064.83F, 827.35F, 1070.56F);
      legHighlight.cubicTo(827.3F, 1073.42F, 827.21F, 1076.28F, 827.07F, 1079.14F);
      legHighlight.cubicTo(827.0F, 1080.57F, 826.91F, 1082.0F, 826.81F, 1083.43F);
      legHighlight.cubicTo(826.75F, 1084.14F, 826.92F, 1087.96F, 826.94F, 1087.98F);
      legHighlight.cubicTo(826.17F, 1087.22F, 825.51F, 1085.66F, 825.26F, 1084.72F);
      legHighlight.cubicTo(824.57F, 1082.13F, 824.25F, 1079.43F, 823.81F, 1076.79F);
      legHighlight.cubicTo(823.34F, 1073.94F, 822.87F, 1071.08F, 822.4F, 1068.23F);
      legHighlight.cubicTo(821.52F, 1062.77F, 820.65F, 1057.3F, 819.8F, 1051.84F);
      legHighlight.cubicTo(818.94F, 1046.33F, 818.11F, 1040.83F, 817.29F, 1035.32F);
      legHighlight.cubicTo(816.48F, 1029.78F, 815.68F, 1024.24F, 814.91F, 1018.7F);
      legHighlight.cubicTo(814.14F, 1013.14F, 813.39F, 1007.57F, 812.67F, 1002.01F);
      legHighlight.cubicTo(811.95F, 996.43F, 811.26F, 990.85F, 810.6F, 985.27F);
      legHighlight.cubicTo(809.93F, 979.69F, 809.3F, 974.11F, 808.71F, 968.52F);
      legHighlight.cubicTo(808.11F, 962.94F, 807.55F, 957.36F, 807.02F, 951.77F);
      legHighlight.cubicTo(806.5F, 946.21F, 806.01F, 940.64F, 805.56F, 935.07F);
      legHighlight.cubicTo(805.11F, 929.52F, 804.71F, 923.98F, 804.35F, 918.43F);
      legHighlight.cubicTo(803.99F, 912.91F, 803.67F, 907.4F, 803.4F, 901.88F);
      legHighlight.cubicTo(803.13F, 896.4F, 802.91F, 890.93F, 802.74F, 885.45F);
      legHighlight.cubicTo(802.68F, 883.57F, 802.62F, 881.69F, 802.58F, 879.81F);
      legHighlight.cubicTo(801.41F, 832.76F, 793.82F, 742.45F, 798.44F, 739.0F);
      legHighlight.cubicTo(803.06F, 735.55F, 812.75F, 797.32F, 814.77F, 812.65F);
      legHighlight.cubicTo(819.78F, 850.73F, 822.36F, 889.14F, 822.47F, 927.55F);
      legHighlight.close();
      DrawScope.fillPath$default(scope, legHighlight, colors.getHighlightColor(), 0.0F, null, null, 0, 60, null);
   }

   /**
    * Three shapes in the same absolute coordinates as drawUpperBody. draw calls this after the
    * parcel and after undoing the parcel translation, so these shapes appear in front of the
    * parcel. Calling it before the parcel would hide them wherever the parcel overlaps.
    */
   private final void drawLowerDetails(DrawScope scope, IconColors colors) {
      // Spans x about 743 to 856 and y about 560 to 640, which straddles the point (795, 618)
      // where the parcel's lower left corner lands whenever its height is not capped.
      Path hand = AndroidPath_androidKt.Path();
      hand.reset();
      hand.moveTo(782.6F, 561.4F);
      hand.cubicTo(788.68F, 562.17F, 793.98F, 565.41F, 799.91F, 566.63F);
      hand.cubicTo(802.24F, 567.1F, 804.51F, 567.82F, 806.86F, 568.24F);
      hand.cubicTo(809.7F, 568.75F, 812.67F, 568.95F, 815.27F, 570.31F);
      hand.cubicTo(816.78F, 571.1F, 818.15F, 572.35F, 818.62F, 573.98F);
      hand.cubicTo(819.42F, 576.81F, 817.18F, 579.47F, 814.95F, 581.37F);
      hand.cubicTo(811.8F, 584.06F, 802.62F, 584.86F, 802.06F, 585.89F);
      hand.cubicTo(801.7F, 586.55F, 817.89F, 589.44F, 820.69F, 589.27F);
      hand.cubicTo(826.33F, 588.93F, 831.93F, 587.93F, 837.59F, 588.02F);
      hand.cubicTo(841.27F, 588.07F, 848.85F, 589.24F, 848.26F, 594.62F);
      hand.cubicTo(847.8F, 598.77F, 841.06F, 599.55F, 840.14F, 603.63F);
      hand.cubicTo(841.95F, 604.35F, 844.0F, 604.02F, 845.89F, 603.55F);
      hand.cubicTo(847.77F, 603.08F, 849.68F, 602.47F, 851.62F, 602.65F);
      hand.cubicTo(853.56F, 602.82F, 855.57F, 604.05F, 855.93F, 605.97F);
      hand.cubicTo(856.33F, 608.11F, 855.01F, 609.76F, 853.86F, 611.38F);
      hand.cubicTo(853.09F, 612.46F, 852.3F, 613.57F, 851.88F, 614.83F);
      hand.cubicTo(851.8F, 615.08F, 851.73F, 615.34F, 851.78F, 615.6F);
      hand.cubicTo(851.85F, 615.91F, 852.09F, 616.16F, 852.3F, 616.4F);
      hand.cubicTo(853.69F, 617.99F, 854.28F, 620.25F, 853.84F, 622.32F);
      hand.cubicTo(852.85F, 626.92F, 847.2F, 631.11F, 843.54F, 633.53F);
      hand.cubicTo(838.62F, 636.8F, 833.02F, 639.13F, 827.11F, 639.73F);
      hand.cubicTo(816.58F, 640.79F, 805.86F, 639.95F, 795.62F, 637.32F);
      hand.cubicTo(787.07F, 635.13F, 779.03F, 631.64F, 771.47F, 627.13F);
      hand.cubicTo(764.9F, 623.22F, 752.17F, 618.72F, 746.98F, 612.52F);
      hand.cubicTo(744.07F, 609.06F, 742.23F, 598.2F, 743.32F, 586.81F);
      hand.cubicTo(744.0F, 579.64F, 745.17F, 569.87F, 748.89F, 563.7F);
      hand.cubicTo(752.13F, 564.15F, 755.56F, 565.1F, 758.65F, 564.02F);
      hand.cubicTo(769.78F, 560.13F, 778.98F, 560.94F, 782.6F, 561.4F);
      hand.close();
      // Uses the highlight colour, not the skin colour of the other body shapes.
      DrawScope.fillPath$default(scope, hand, colors.getHighlightColor(), 0.0F, null, null, 0, 60, null);
      // Shadow line across the hand, filled after it so it shows on top.
      Path upperFingerShadow = AndroidPath_androidKt.Path();
      upperFingerShadow.reset();
      upperFingerShadow.moveTo(795.49F, 601.87F);
      upperFingerShadow.cubicTo(795.19F, 602.33F, 796.05F, 603.29F, 796.47F, 603.69F);
      upperFingerShadow.cubicTo(797.32F, 604.5F, 798.47F, 604.97F, 799.56F, 605.37F);
      upperFingerShadow.cubicTo(802.86F, 606.58F, 806.8F, 608.06F, 810.34F, 608.06F);
      upperFingerShadow.cubicTo(814.04F, 608.06F, 817.71F, 608.22F, 821.43F, 607.97F);
      upperFingerShadow.cubicTo(825.93F, 607.67F, 830.62F, 607.21F, 834.43F, 604.79F);
      upperFingerShadow.cubicTo(835.0F, 604.43F, 835.59F, 603.64F, 835.1F, 603.17F);
      upperFingerShadow.cubicTo(834.35F, 602.46F, 830.94F, 603.88F, 825.57F, 603.97F);
      upperFingerShadow.cubicTo(821.67F, 604.03F, 817.77F, 603.77F, 813.9F, 603.27F);
      upperFingerShadow.cubicTo(808.02F, 602.5F, 802.09F, 601.34F, 796.13F, 601.62F);
      upperFingerShadow.cubicTo(795.78F, 601.64F, 795.58F, 601.73F, 795.49F, 601.87F);
      upperFingerShadow.close();
      DrawScope.fillPath$default(scope, upperFingerShadow, colors.getShadowColor(), 0.0F, null, null, 0, 60, null);
      // Second shadow line, lower on the hand; like the first, it only shows because the hand is
      // filled before it.
      Path lowerFingerShadow = AndroidPath_androidKt.Path();
      lowerFingerShadow.reset();
      lowerFingerShadow.moveTo(813.61F, 627.25F);
      lowerFingerShadow.cubicTo(822.17F, 627.43F, 830.27F, 627.1F, 838.15F, 623.48F);
      lowerFingerShadow.cubicTo(840.5F, 622.4F, 842.7F, 620.19F, 842.42F, 617.63F);
      lowerFingerShadow.cubicTo(829.98F, 621.92F, 816.15F, 622.35F, 803.11F, 621.57F);
      lowerFingerShadow.cubicTo(802.09F, 621.51F, 800.81F, 621.6F, 800.42F, 622.55F);
      lowerFingerShadow.cubicTo(800.02F, 623.52F, 800.94F, 624.51F, 801.84F, 625.05F);
      lowerFingerShadow.cubicTo(805.06F, 626.99F, 809.01F, 627.14F, 812.77F, 627.23F);
      lowerFingerShadow.cubicTo(813.05F, 627.24F, 813.33F, 627.25F, 813.61F, 627.25F);
      lowerFingerShadow.close();
      DrawScope.fillPath$default(scope, lowerFingerShadow, colors.getShadowColor(), 0.0F, null, null, 0, 60, null);
   }

   /**
    * Expects non-null dimensions and gender: getters are called on dimensions, and a switch on a
    * null enum throws NullPointerException. For finite values, dimensions at or below 30 cm, zero
    * and negatives included, are lifted to 30 before sizing. As a result, the parcel rectangle is
    * never smaller than 180 by 180 design units.
    */
   public final void draw(DrawScope scope, IconColors colors, Dimensions dimensions, Gender gender) {
      // All three values are in centimetres; each length used for drawing is multiplied by 6, so
      // one centimetre becomes six design units.
      float length = dimensions.getLengthInCm();
      float height = dimensions.getHeightInCm();
      float width = dimensions.getWidthInCm();
      // The parcel is drawn with its longest side across and its middle side upright, at least 30 cm each.
      float parcelWidth = Math.max(Math.max(length, Math.max(width, height)), 30.0F) * 6.0F;
      // Sum minus largest minus smallest leaves the middle value, duplicates included: 40, 20 and
      // 10 give 70 - 40 - 10 = 20, lifted to 30, while 50, 50 and 10 give 50. With the first input
      // the parcel width is max(40, 30) * 6 = 240 units.
      float middleSide = Math.max(length + height + width - Math.max(length, Math.max(height, width)) - Math.min(length, Math.min(height, width)), 30.0F);
      // Negative of the parcel's drawn height in design units, capped at -1000: a middle side of
      // 30 gives -180, while 200 would give -1200 and is held at -1000.
      float verticalOffset = Math.max(-1000.0F, -middleSide * 6.0F);
      long size = scope.getSize();
      // The illustration is designed on a 1600 x 1200 canvas.
      float scaleX = Size.i(size) / 1600.0F;
      // The axes get separate factors, so the drawing keeps its proportions only when the two size
      // values are in a 4 to 3 ratio; otherwise it is stretched to fill.
      float scaleY = Size.g(size) / 1200.0F;
      long pivot = Offset.Companion.c();
      DrawContext drawContext = scope.getDrawContext();
      // The value returned here is handed back to restoreState at the end; the canvas save after
      // it is undone first by the matching canvas restore, so the two are unwound in reverse
      // order.
      long previousSize = drawContext.saveState();
      drawContext.getCanvas().save();
      // The scale stays in force until the canvas restore, so every coordinate and translation
      // below is in design units rather than pixels.
      drawContext.getTransform().scale(scaleX, scaleY, pivot);
      // The gender-specific part is painted first, so any body shape overlapping it is painted
      // over it.
      switch (gender) {
         case WOMAN:
            // The offset handed to the illustration is taken from the gender value itself, so each
            // gender sets where its part is placed.
            WomanIllustration.instance.drawLogo(scope, colors, gender.getSmallParcelIllustrationHeadOffset_F1C5BW0());
            break;
         case MAN:
            ManIllustration.INSTANCE.drawIcon(scope, colors, gender.getSmallParcelIllustrationHeadOffset_F1C5BW0());
            break;
         // Any other gender value paints no gender-specific part; the body shapes, parcel and hand
         // shapes are still drawn.
         default:
            break;
      }

      // INSTANCE is this same object, since the constructor is private and it is the only
      // instance.
      INSTANCE.drawUpperBody(scope, colors);
      // Moves the origin to the parcel's top left corner. With a height of 180 units it lands at
      // (795, 438), so the parcel's bottom edge sits at y 618. Once the offset is capped, the top
      // stays at y -382 and a taller parcel extends below 618; for example, 1200 units end at y
      // 818.
      scope.getDrawContext().getTransform().translate(795.0F, 618.0F + verticalOffset);
      // The rectangle starts at the shifted origin, and its height uses the uncapped middle side,
      // so the cap changes only the parcel's position, not its size.
      ParcelBodyIllustration.INSTANCE.drawIcon(scope, new RectF(0.0F, 0.0F, parcelWidth, middleSide * 6.0F), colors);
      // Exactly undoes the previous translation, returning to the coordinates drawLowerDetails
      // shares with drawUpperBody; changing one translation without the other would shift the hand
      // shapes.
      scope.getDrawContext().getTransform().translate(-795.0F, -618.0F - verticalOffset);
      INSTANCE.drawLowerDetails(scope, colors);
      // Removes the scale set up above, giving the caller back its canvas transform.
      drawContext.getCanvas().restore();
      // Applies the value saved at the start; this comes after the canvas restore, mirroring the
      // order in which both were saved.
      drawContext.restoreState(previousSize);
   }
}
