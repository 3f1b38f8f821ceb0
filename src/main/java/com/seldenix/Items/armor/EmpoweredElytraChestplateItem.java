/*
 * Builds a chest item that joins the EMPOWERED material, under the same field_41935 key the plain
 * chestplate uses, with the two components that EmpoweredElytraItem also sets.
 */
package com.seldenix.Items.armor;

import com.seldenix.Items.Material.ModArmorMaterials;

import net.minecraft.class_10191;
import net.minecraft.class_10192;
import net.minecraft.class_10394;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3902;
import net.minecraft.class_5321;
import net.minecraft.class_8051;
import net.minecraft.class_9334;

public class EmpoweredElytraChestplateItem extends class_1792 {
	/**
	 * This is a separate asset id, seldenix:empowered_elytra_chestplate, and only the field_54196
	 * component below reads it, not the EMPOWERED_ASSET_KEY held by the material.
	 */
	public static final class_5321<class_10394> EMPOWERED_ELYTRA_CHESTPLATE_ASSET_KEY = class_5321.method_29179(
			class_10191.field_55214,
			class_2960.method_60655("seldenix", "empowered_elytra_chestplate")
	);

	public EmpoweredElytraChestplateItem(class_5321<class_1792> registryKey) {
		// The component chain matches EmpoweredElytraItem's except that method_64210 gets true
		// instead of false and the asset key differs.
		super(new class_1792.class_1793()
				.method_63686(registryKey)
				.method_24359()
				.method_66332(ModArmorMaterials.EMPOWERED, class_8051.field_41935)
				.method_57349(
						class_9334.field_54197,
						class_3902.field_17274
				)
				.method_57349(
						class_9334.field_54196,
						class_10192.method_64202(class_1304.field_6174)
								.method_64205(class_3417.field_14966)
								.method_64210(true)
								.method_64204(EMPOWERED_ELYTRA_CHESTPLATE_ASSET_KEY)
								.method_64203()
				));
	}
}
