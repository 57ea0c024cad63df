/*
 * Mirrors FieldReader for output: scalar writes address a field either by MessageDescriptor and
 * field number or by MemoryBuffer and offset. writeObject and writeGroup carry an
 * ExtensionRegistry for their values, while isInitialized and clear act on a whole descriptor.
 * writeMessage takes a field number and length, and openStreamWriter switches to the sequential
 * StreamWriter at a buffer offset.
 */
package app.codec;

import descriptors.MessageDescriptor;

import buffers.MemoryBuffer;

import serialization.ExtensionRegistry;

public interface FieldWriter {

	boolean isInitialized(MessageDescriptor descriptor);

	void writeBoolean(MessageDescriptor descriptor, int number, boolean data);

	void writeByte(MemoryBuffer buffer, int offset, byte data);

	void writeChar(MemoryBuffer buffer, int offset, char data);

	void writeShort(MemoryBuffer buffer, int offset, short data);

	void writeFloat(MemoryBuffer buffer, int offset, float data);

	void writeLong(MessageDescriptor descriptor, int number, long data);

	void writeString(MessageDescriptor descriptor, int number, String data);

	void writeDouble(MemoryBuffer buffer, int offset, double data);

	void writeObject(MessageDescriptor descriptor, int number, ExtensionRegistry registry,
	                 Object value);

	void writeGroup(MessageDescriptor descriptor, int number, ExtensionRegistry registry,
	                Object value);

	void clear(MessageDescriptor basicDescriptor);

	void writeMessage(int fieldNumber, int length, MessageDescriptor descriptor);

	StreamWriter openStreamWriter(MemoryBuffer buffer, int offset);

}
