/*
 * Holds constant data for sticker images: a storage folder path, a shared zero-length int array
 * and an ordered list of 251 drawable resource IDs for the nail-paint images. Everything useful is
 * static, so callers read the fields directly rather than through an instance; the three instance
 * overrides only forward to Object. Inserting into or reordering stickerDrawables shifts the index
 * of every later entry, so only adding at its end keeps existing positions unchanged.
 */
package com.calderel.nailpaint.design.util;

import com.calderel.nailpaint.design.R;

/**
 * No field or method depends on an instance; the class acts as a namespace for the constants and
 * keeps the implicit public no-argument constructor.
 */
public class StickerResources {
/**
 * Built once at class load from the file.separator system property, which is '/' on Android,
 * giving separator, a folder name with a leading dot, separator, and an inner folder name. A
 * leading dot hides a folder from ordinary listings on Unix-like systems. The value starts with a
 * separator and holds no storage root, so it becomes an absolute location only once appended to a
 * base directory path string.
 */
public static final String stickerFolderPath = System.getProperty("file.separator")+".Stickers for whatsapp"+System.getProperty("file.separator")+"stickersforwhatsapp";
/**
 * Zero-length, so sharing this one instance is harmless because it has no elements to change. It
 * can stand for an empty result without allocating a new array on each call.
 */
public static final int[] emptyIntArray = new int[0];
/**
 * Holds 251 resource IDs in ascending name order, so index i holds nailpaint_(i+1): index 0 is
 * nailpaint_1, and index 250, the last valid one, is nailpaint_251. Any index from 251 upward, or
 * a negative one, throws ArrayIndexOutOfBoundsException. The IDs are int constants generated into
 * R at build time, so a drawable missing from the resources makes the build fail instead of
 * failing at run time.
 */
public static final int[] stickerDrawables = { R.drawable.nailpaint_1,
 R.drawable.nailpaint_2, R.drawable.nailpaint_3, R.drawable.nailpaint_4, R.drawable.nailpaint_5,
 R.drawable.nailpaint_6, R.drawable.nailpaint_7, R.drawable.nailpaint_8, R.drawable.nailpaint_9,
 R.drawable.nailpaint_10, R.drawable.nailpaint_11, R.drawable.nailpaint_12, R.drawable.nailpaint_13,
 R.drawable.nailpaint_14, R.drawable.nailpaint_15, R.drawable.nailpaint_16, R.drawable.nailpaint_17,
 R.drawable.nailpaint_18, R.drawable.nailpaint_19, R.drawable.nailpaint_20, R.drawable.nailpaint_21,
 R.drawable.nailpaint_22, R.drawable.nailpaint_23, R.drawable.nailpaint_24, R.drawable.nailpaint_25,
 R.drawable.nailpaint_26, R.drawable.nailpaint_27, R.drawable.nailpaint_28, R.drawable.nailpaint_29,
 R.drawable.nailpaint_30, R.drawable.nailpaint_31, R.drawable.nailpaint_32, R.drawable.nailpaint_33,
 R.drawable.nailpaint_34, R.drawable.nailpaint_35, R.drawable.nailpaint_36, R.drawable.nailpaint_37,
 R.drawable.nailpaint_38, R.drawable.nailpaint_39, R.drawable.nailpaint_40, R.drawable.nailpaint_41,
 R.drawable.nailpaint_42, R.drawable.nailpaint_43, R.drawable.nailpaint_44, R.drawable.nailpaint_45,
 R.drawable.nailpaint_46, R.drawable.nailpaint_47, R.drawable.nailpaint_48, R.drawable.nailpaint_49,
 R.drawable.nailpaint_50, R.drawable.nailpaint_51, R.drawable.nailpaint_52, R.drawable.nailpaint_53,
 R.drawable.nailpaint_54, R.drawable.nailpaint_55, R.drawable.nailpaint_56, R.drawable.nailpaint_57,
 R.drawable.nailpaint_58, R.drawable.nailpaint_59, R.drawable.nailpaint_60, R.drawable.nailpaint_61,
 R.drawable.nailpaint_62, R.drawable.nailpaint_63, R.drawable.nailpaint_64, R.drawable.nailpaint_65,
 R.drawable.nailpaint_66, R.drawable.nailpaint_67, R.drawable.nailpaint_68, R.drawable.nailpaint_69,
 R.drawable.nailpaint_70, R.drawable.nailpaint_71, R.drawable.nailpaint_72, R.drawable.nailpaint_73,
 R.drawable.nailpaint_74, R.drawable.nailpaint_75, R.drawable.nailpaint_76, R.drawable.nailpaint_77,
 R.drawable.nailpaint_78, R.drawable.nailpaint_79, R.drawable.nailpaint_80, R.drawable.nailpaint_81,
 R.drawable.nailpaint_82, R.drawable.nailpaint_83, R.drawable.nailpaint_84, R.drawable.nailpaint_85,
 R.drawable.nailpaint_86, R.drawable.nailpaint_87, R.drawable.nailpaint_88, R.drawable.nailpaint_89,
 R.drawable.nailpaint_90, R.drawable.nailpaint_91, R.drawable.nailpaint_92, R.drawable.nailpaint_93,
 R.drawable.nailpaint_94, R.drawable.nailpaint_95, R.drawable.nailpaint_96, R.drawable.nailpaint_97,
 R.drawable.nailpaint_98, R.drawable.nailpaint_99, R.drawable.nailpaint_100, R.drawable.nailpaint_101,
 R.drawable.nailpaint_102, R.drawable.nailpaint_103, R.drawable.nailpaint_104, R.drawable.nailpaint_105,
 R.drawable.nailpaint_106, R.drawable.nailpaint_107, R.drawable.nailpaint_108, R.drawable.nailpaint_109,
 R.drawable.nailpaint_110, R.drawable.nailpaint_111, R.drawable.nailpaint_112, R.drawable.nailpaint_113,
 R.drawable.nailpaint_114, R.drawable.nailpaint_115, R.drawable.nailpaint_116, R.drawable.nailpaint_117,
 R.drawable.nailpaint_118, R.drawable.nailpaint_119, R.drawable.nailpaint_120, R.drawable.nailpaint_121,
 R.drawable.nailpaint_122, R.drawable.nailpaint_123, R.drawable.nailpaint_124, R.drawable.nailpaint_125,
 R.drawable.nailpaint_126, R.drawable.nailpaint_127, R.drawable.nailpaint_128, R.drawable.nailpaint_129,
 R.drawable.nailpaint_130, R.drawable.nailpaint_131, R.drawable.nailpaint_132, R.drawable.nailpaint_133,
 R.drawable.nailpaint_134, R.drawable.nailpaint_135, R.drawable.nailpaint_136, R.drawable.nailpaint_137,
 R.drawable.nailpaint_138, R.drawable.nailpaint_139, R.drawable.nailpaint_140, R.drawable.nailpaint_141,
 R.drawable.nailpaint_142, R.drawable.nailpaint_143, R.drawable.nailpaint_144, R.drawable.nailpaint_145,
 R.drawable.nailpaint_146, R.drawable.nailpaint_147, R.drawable.nailpaint_148, R.drawable.nailpaint_149,
 R.drawable.nailpaint_150, R.drawable.nailpaint_151, R.drawable.nailpaint_152, R.drawable.nailpaint_153,
 R.drawable.nailpaint_154, R.drawable.nailpaint_155, R.drawable.nailpaint_156, R.drawable.nailpaint_157,
 R.drawable.nailpaint_158, R.drawable.nailpaint_159, R.drawable.nailpaint_160, R.drawable.nailpaint_161,
 R.drawable.nailpaint_162, R.drawable.nailpaint_163, R.drawable.nailpaint_164, R.drawable.nailpaint_165,
 R.drawable.nailpaint_166, R.drawable.nailpaint_167, R.drawable.nailpaint_168, R.drawable.nailpaint_169,
 R.drawable.nailpaint_170, R.drawable.nailpaint_171, R.drawable.nailpaint_172, R.drawable.nailpaint_173,
 R.drawable.nailpaint_174, R.drawable.nailpaint_175, R.drawable.nailpaint_176, R.drawable.nailpaint_177,
 R.drawable.nailpaint_178, R.drawable.nailpaint_179, R.drawable.nailpaint_180, R.drawable.nailpaint_181,
 R.drawable.nailpaint_182, R.drawable.nailpaint_183, R.drawable.nailpaint_184, R.drawable.nailpaint_185,
 R.drawable.nailpaint_186, R.drawable.nailpaint_187, R.drawable.nailpaint_188, R.drawable.nailpaint_189,
 R.drawable.nailpaint_190, R.drawable.nailpaint_191, R.drawable.nailpaint_192, R.drawable.nailpaint_193,
 R.drawable.nailpaint_194, R.drawable.nailpaint_195, R.drawable.nailpaint_196, R.drawable.nailpaint_197,
 R.drawable.nailpaint_198, R.drawable.nailpaint_199, R.drawable.nailpaint_200, R.drawable.nailpaint_201,
 R.drawable.nailpaint_202, R.drawable.nailpaint_203, R.drawable.nailpaint_204, R.drawable.nailpaint_205,
 R.drawable.nailpaint_206, R.drawable.nailpaint_207, R.drawable.nailpaint_208, R.drawable.nailpaint_209,
 R.drawable.nailpaint_210, R.drawable.nailpaint_211, R.drawable.nailpaint_212, R.drawable.nailpaint_213,
 R.drawable.nailpaint_214, R.drawable.nailpaint_215, R.drawable.nailpaint_216, R.drawable.nailpaint_217,
 R.drawable.nailpaint_218, R.drawable.nailpaint_219, R.drawable.nailpaint_220, R.drawable.nailpaint_221,
 R.drawable.nailpaint_222, R.drawable.nailpaint_223, R.drawable.nailpaint_224, R.drawable.nailpaint_225,
 R.drawable.nailpaint_226, R.drawable.nailpaint_227, R.drawable.nailpaint_228, R.drawable.nailpaint_229,
 R.drawable.nailpaint_230, R.drawable.nailpaint_231, R.drawable.nailpaint_232, R.drawable.nailpaint_233,
 R.drawable.nailpaint_234, R.drawable.nailpaint_235, R.drawable.nailpaint_236, R.drawable.nailpaint_237,
 R.drawable.nailpaint_238, R.drawable.nailpaint_239, R.drawable.nailpaint_240, R.drawable.nailpaint_241,
 R.drawable.nailpaint_242, R.drawable.nailpaint_243, R.drawable.nailpaint_244, R.drawable.nailpaint_245,
 R.drawable.nailpaint_246, R.drawable.nailpaint_247, R.drawable.nailpaint_248, R.drawable.nailpaint_249,
 R.drawable.nailpaint_250, R.drawable.nailpaint_251 };

/**
 * Only forwards to Object.finalize, which does nothing, so instances need no cleanup; the class
 * owns no resources.
 */
@Override
protected void finalize() throws Throwable {
	super.finalize();
}

/**
 * Uses Object's identity test, so two instances are equal only when they are the same object; the
 * class carries no instance state to compare.
 */
@Override
public boolean equals(Object o) {
	return super.equals(o);
}

/**
 * Identity hash from Object, consistent with equals above: the same object always yields the same
 * hash.
 */
@Override
public int hashCode() {
	return super.hashCode();
}

}
