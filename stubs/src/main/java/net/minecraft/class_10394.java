// Stand-in for Minecraft's EquipmentAsset (not the real class): only named by keys.
package net.minecraft;

public interface class_10394 {
}
